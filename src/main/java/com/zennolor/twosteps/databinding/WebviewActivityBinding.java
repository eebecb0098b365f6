/*
 * Declares the binding for the webview_activity layout. It holds the container FrameLayout, the
 * included toolbar binding and the WebView, and two bindable view model fields whose setters the
 * implementation supplies. Its static inflate and bind overloads all go to the same layout
 * resource and use the default binding component when none is given.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.webView.WebViewViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class WebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerForWebView;

  @NonNull
  public final ToolbarWithUpButtonBinding toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  @Bindable
  protected WebViewViewModel mViewModel;

  /**
   * _localFieldCount is passed on to the base binding as the number of watched fields.
   */
  protected WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerForWebView, ToolbarWithUpButtonBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerForWebView = containerForWebView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.webview_activity under root; with attachToRoot false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view's layout parameters from the XML are not applied until it is
    // added to a parent.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, null, false, bindingComponent);
  }

  public static WebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from webview_activity.
    return (WebviewActivityBinding)bind(bindingComponent, view, R.layout.webview_activity);
  }
}
