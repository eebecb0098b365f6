// Stand-in for the Amazon APS ads SDK (com.amazon.device.ads), which no registry serves. Ad services
// are not rebuilt here: the error a failed bid request reports.
package com.amazon.device.ads;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
