package com.calredor.topface.service.photoupload;

public final class R {
    private R() {

    }

    public static final class string {
        public static int notification_channel_name = 2131952655;

        private string() {

        }
    }
}
