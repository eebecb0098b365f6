// Stand-in for Google UMP consent (com.google.android.ump), which no registry serves. The consent
// service is not rebuilt here: the debug settings of a consent request (the app sets none).
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
