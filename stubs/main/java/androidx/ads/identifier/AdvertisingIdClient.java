// Stand-in for androidx.ads:ads-identifier (androidx.ads.identifier), which no registry serves.
// No advertising id provider is available here: the check answers false and a request for the
// id fails.
package androidx.ads.identifier;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        return false;
    }

    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        return Futures.immediateFailedFuture(new IllegalStateException("No advertising id provider available"));
    }
}
