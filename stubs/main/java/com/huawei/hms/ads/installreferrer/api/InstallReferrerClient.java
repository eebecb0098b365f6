// Stand-in for Huawei's install-referrer API (com.huawei.hms.ads.installreferrer.api), which no registry
// the build uses serves; the served Branch SDK calls it. There is no AppGallery service here: a connection
// attempt reports the service as unavailable, and no referrer can be read.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    /** InstallReferrerResponse.SERVICE_UNAVAILABLE */
    public static final int SERVICE_UNAVAILABLE = 1;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("The install referrer service is not connected");
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
