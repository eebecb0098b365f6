// Stand-in for the Amazon APS ads SDK (com.amazon.device.ads), which no registry serves. Ad services
// are not rebuilt here: the listener of a bid request.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError adError);

    void onSuccess(DTBAdResponse response);
}
