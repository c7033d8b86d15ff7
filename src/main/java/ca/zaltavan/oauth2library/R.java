package ca.zaltavan.oauth2library;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886113;

        private string() {
        }
    }
}
