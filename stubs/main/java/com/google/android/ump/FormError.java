// Stand-in for Google UMP consent (com.google.android.ump), which no registry serves. The consent
// service is not rebuilt here: the error of a consent request or form (the stand-in never reports one).
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
