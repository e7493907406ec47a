package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor;
        public static final int cardCornerRadius;
        public static final int cardElevation;
        public static final int cardMaxElevation;
        public static final int cardPreventCornerOverlap;
        public static final int cardUseCompatPadding;
        public static final int cardViewStyle;
        public static final int contentPadding;
        public static final int contentPaddingBottom;
        public static final int contentPaddingLeft;
        public static final int contentPaddingRight;
        public static final int contentPaddingTop;

        static {
            cardBackgroundColor = 2130772101;
            cardCornerRadius = 2130772102;
            cardElevation = 2130772103;
            cardMaxElevation = 2130772105;
            cardPreventCornerOverlap = 2130772106;
            cardUseCompatPadding = 2130772107;
            cardViewStyle = 2130772108;
            contentPadding = 2130772243;
            contentPaddingBottom = 2130772244;
            contentPaddingLeft = 2130772246;
            contentPaddingRight = 2130772247;
            contentPaddingTop = 2130772249;
        }

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 2131034154;
            cardview_light_background = 2131034155;
            cardview_shadow_end_color = 2131034156;
            cardview_shadow_start_color = 2131034157;
        }

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation = 2131099732;
        public static final int cardview_default_radius = 2131099733;

        static {
            cardview_compat_inset_shadow = 2131099731;
        }

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131820559;
        public static final int CardView;
        public static final int CardView_Dark = 2131820818;
        public static final int CardView_Light = 2131820819;

        static {
            CardView = 2131820817;
        }

        private style() {}
    }

    public static final class styleable {
        public static final int CardView[];
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        static {
            CardView = new int[] {16843071, 16843072, 2130772101, 2130772102, 2130772103, 2130772105, 2130772106, 2130772107, 2130772243, 2130772244, 2130772246, 2130772247, 2130772249};
        }

        private styleable() {}
    }
}
