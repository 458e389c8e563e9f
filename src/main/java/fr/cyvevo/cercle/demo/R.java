package fr.cyvevo.cercle.demo;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}
        public static int ic_cercle = 0x7f040006;
    }
    public static final class string {
        private string() {}
        public static int app_name = 0x7f080001;
    }
    public static final class style {
        private style() {}
        public static int AppTheme = 0x7f090000;
    }
    public static final class xml {
        private xml() {}
        public static int network_security_config = 0x7f0b0000;
    }
}
