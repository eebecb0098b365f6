package com.calredor.topface.billing;

public final class R {
    private R() {

    }

    public static final class color {
        public static int black = 2131099721;
        public static int purple_200 = 2131100966;
        public static int purple_500 = 2131100967;
        public static int purple_700 = 2131100968;
        public static int teal_200 = 2131101033;
        public static int teal_700 = 2131101034;
        public static int white = 2131101051;

        private color() {

        }
    }
}
