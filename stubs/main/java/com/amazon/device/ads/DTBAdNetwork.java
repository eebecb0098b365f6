// Stand-in for the Amazon APS ads SDK (com.amazon.device.ads), which no registry serves. Ad services
// are not rebuilt here: the mediation network named by the app.
package com.amazon.device.ads;

public enum DTBAdNetwork {
    MAX
}
