package com.calredor.tf_db;

public final class R {
    private R() {

    }

    public static final class string {
        public static int app_name = 2131951696;

        private string() {

        }
    }
}
