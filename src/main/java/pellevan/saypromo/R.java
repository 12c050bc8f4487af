package pellevan.saypromo;

public final class R {

    public static final class bool {
        public static int sp_dark_mode = 2131034121;

        private bool() {
        }
    }

    public static final class id {
        public static int sp_web_player = 2131363143;
        public static int tag_original_view_top_margin = 2131363189;

        private id() {
        }
    }

    public static final class layout {
        public static int sp_ad = 2131558940;

        private layout() {
        }
    }

    public static final class style {
        public static int sp_ad = 2132018468;

        private style() {
        }
    }

    public static final class xml {
        public static int sp_network_security_config = 2132148230;

        private xml() {
        }
    }

    private R() {
    }
}
