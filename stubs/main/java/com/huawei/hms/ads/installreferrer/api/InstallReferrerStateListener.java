// Stand-in for Huawei's install-referrer API (com.huawei.hms.ads.installreferrer.api), which no registry
// the build uses serves; the served Branch SDK calls it. The callback the client answers through.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
