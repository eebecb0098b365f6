// Stand-in for androidx.ads:ads-identifier (androidx.ads.identifier): the advertising id a provider
// reports (the stand-in has no provider, so none is ever made).
package androidx.ads.identifier;

public final class AdvertisingIdInfo {
    private final String id;

    AdvertisingIdInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
