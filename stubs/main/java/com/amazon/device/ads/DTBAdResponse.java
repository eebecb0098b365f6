// Stand-in for the Amazon APS ads SDK (com.amazon.device.ads), which no registry serves. Ad services
// are not rebuilt here: a bid response (the stand-in never makes one).
package com.amazon.device.ads;

public class DTBAdResponse {
    DTBAdResponse() {
    }
}
