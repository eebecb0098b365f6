package com.calredor.scruffy_2;

public final class R {
    private R() {}

    public static final class string {

        public static int app_name1 = 0x7f130051;

        private string() {}
    }
}
