/*
 * Intercepts network and WebView calls made for one fixed library tag, logs them, hands URLs,
 * headers, streams or page data to CreativeInfoManager.a or SafeDKWebAppInterface.a, and then
 * performs or returns the real call. The stream methods hand back whatever stream
 * CreativeInfoManager.a returns, not necessarily the connection's own stream. State shared with
 * NetworkBridge is the map NetworkBridge.a, keyed by HttpURLConnection.
 * urlConnectionGetInputStream adds an entry and httpUrlConnectionDisconnect removes it. An entry
 * exists to be released only if the input-stream call ran on that connection before disconnect.
 */
package com.safedk.android.internal.partials;

import android.webkit.WebView;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.SafeDKWebAppInterface;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class BranchNetworkBridge {

    /**
     * The headers are read before the body stream is opened so that both can be passed together to
     * CreativeInfoManager.a. The caller then reads the stream that call returns in place of the
     * connection's own stream.
     */
    public static java.io.InputStream urlConnectionGetInputStream(java.net.URLConnection _this) throws java.io.IOException
    {
        Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
        String url = _this.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetInputStream : " + url);
        Map<String, List<String>> headerFields = _this.getHeaderFields();
        InputStream is;
        // Any Throwable from getInputStream is logged here and then rethrown to the caller. The
        // stream otherwise goes to CreativeInfoManager.a, and whatever that returns is handed back.
        try {
            is = _this.getInputStream();
        } catch (Throwable t) {
            Logger.d("SafeDKNetwork", "Exception in urlConnectionGetInputStream : " + t.getMessage(), t);
            throw t;
        }
        is = CreativeInfoManager.a("io.branch", url, is,headerFields);
        // Only an HTTP connection whose returned stream is an f is recorded in NetworkBridge.a,
        // keyed by the connection. Non-HTTP connections, or any other stream type, get no entry,
        // so httpUrlConnectionDisconnect finds nothing for them.
        if (_this instanceof HttpURLConnection) {
            if (is instanceof f) {
                Logger.d("SafeDKNetwork", "following HttpURLConnection:" + _this + " and stream: " + is);
                f inputStream = (f) is;
                NetworkBridge.a.put((HttpURLConnection) _this, inputStream);
                inputStream.a((HttpURLConnection) _this);
            }
        }
        return is;

    }

    /**
     * The output stream is opened before the URL is read or logged, so a failure to open it throws
     * before anything else happens. The caller writes to the stream CreativeInfoManager.a returns.
     */
    public static java.io.OutputStream urlConnectionGetOutputStream(java.net.URLConnection _this) throws java.io.IOException
    {
        Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->urlConnectionGetOutputStream(Ljava/net/URLConnection;)Ljava/io/OutputStream;");

        java.io.OutputStream outputStream = _this.getOutputStream();
        String url = _this.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetOutputStream url=" + url);
        return CreativeInfoManager.a("io.branch", url, outputStream);
    }

    public static int httpUrlConnectionGetResponseCode(java.net.HttpURLConnection _this) throws java.io.IOException
    {
        Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->httpUrlConnectionGetResponseCode(Ljava/net/HttpURLConnection;)I");

        int responseCode = _this.getResponseCode();
        // Only success codes from 200 through 299 are passed on, because HTTP_MULT_CHOICE is 300.
        // For example, 204 passes and 304 does not.
        if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
            String url = _this.getURL().toString();
            Logger.d("SafeDKNetwork", "httpUrlConnectionGetResponseCode url=" + url);
            // The stream returned here is discarded and the caller gets only the code. An
            // IOException from getInputStream still propagates out of this method.
            CreativeInfoManager.a("io.branch",url, _this.getInputStream(), _this.getHeaderFields());
        }

        return responseCode;
    }

    public static void httpUrlConnectionDisconnect(java.net.HttpURLConnection _this)
    {
        Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->httpUrlConnectionDisconnect(Ljava/net/HttpURLConnection;)V");

        // Errors while looking up or releasing the recorded stream are swallowed, so they cannot
        // stop the real disconnect below.
        try{
            Logger.d("SafeDKNetwork", "httpUrlConnectionDisconnect");
            final f is = NetworkBridge.a.remove(_this);
            // The value is null when urlConnectionGetInputStream never recorded this connection,
            // for example because its stream was not an f.
            if (is != null) {
                is.a();
            }
        } catch (Throwable ignored){}
        _this.disconnect();
    }

    public static void webviewLoadUrl(android.webkit.WebView webView, java.lang.String url) {

        Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->webviewLoadUrl(Landroid/webkit/WebView;Ljava/lang/String;)V");

        // webView.toString() is called here, so a null webView throws before anything is recorded
        // or loaded.
        Logger.d("SafeDKNetwork", "webviewLoadUrl. url: " + url + ", WebView address : " + webView.toString());
        // Both hooks see the URL before the WebView begins loading it.
        NetworkBridge.logWebviewLoadURLRequest("io.branch", webView, url);
        SafeDKWebAppInterface.a("io.branch", webView, url);
        webView.loadUrl(url);
    }

    public static void webviewLoadDataWithBaseURL(final WebView webView,
                                                  final String baseUrl, final String data,
                                                  final String mimeType, final String encoding,
                                                  final String historyUrl) {

        Logger.d("BranchNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/BranchNetworkBridge;->webviewLoadDataWithBaseURL(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");

        Logger.d("SafeDKNetwork", "webviewLoadDataWithBaseURL: " + baseUrl +
                ", WebView address : " + webView.toString());
        // CreativeInfoManager.a receives the base URL, the raw content and the WebView's string
        // form before the load starts.
        CreativeInfoManager.a(baseUrl, data, webView.toString(),
                "io.branch");
        // Unlike webviewLoadUrl, this passes the page content itself rather than a URL to
        // SafeDKWebAppInterface.a.
        SafeDKWebAppInterface.a("io.branch", webView, data);

        webView.loadDataWithBaseURL(baseUrl,data,mimeType,encoding,historyUrl);
    }


}
