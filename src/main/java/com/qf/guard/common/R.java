package com.qf.guard.common;

public final class R {
    private R() {
    }

    /**
     * Animation resource ids. For example, 0x7f02000c splits into package 0x7f, type 0x02 and entry
     * 0x000c.
     */
    public static final class anim {
        public static final int bottom_in = 0x7f02000c;

        public static final int bottom_out = 0x7f02000d;

        private anim() {}
    }

    /**
     * Attribute ids. Every scl_ and tl_ id also appears in the matching R$styleable array, so one
     * cannot change without the other.
     */
    public static final class attr {
        /**
         * For example, 0x7f010362 splits into package 0x7f, type 0x01 and entry 0x0362.
         */
        public static final int scl_botLineColor = 0x7f010362;

        public static final int scl_botLineHeight = 0x7f010363;

        public static final int scl_botLineMarginEnd = 0x7f010364;

        public static final int scl_botLineMarginStart = 0x7f010365;

        public static final int scl_botLineVisible = 0x7f010366;

        public static final int scl_icon = 0x7f010367;

        public static final int scl_iconHeight = 0x7f010368;

        public static final int scl_iconMarginStart = 0x7f010369;

        public static final int scl_iconWidth = 0x7f01036a;

        public static final int scl_title = 0x7f01036b;

        public static final int scl_titleColor = 0x7f01036c;

        public static final int scl_titleMarginStart = 0x7f01036d;

        public static final int scl_titleSize = 0x7f01036e;

        /**
         * tl_ ids continue at 0x7f010449 rather than after 0x7f01036e, because ids within a type need
         * not be consecutive.
         */
        public static final int tl_backColor = 0x7f010449;

        public static final int tl_backHeight = 0x7f01044a;

        public static final int tl_backIcon = 0x7f01044b;

        public static final int tl_backVisible = 0x7f01044c;

        public static final int tl_backWidth = 0x7f01044d;

        public static final int tl_closeColor = 0x7f01044e;

        public static final int tl_closeHeight = 0x7f01044f;

        public static final int tl_closeIcon = 0x7f010450;

        public static final int tl_closeVisible = 0x7f010451;

        public static final int tl_closeWidth = 0x7f010452;

        public static final int tl_statusBarColor = 0x7f010453;

        public static final int tl_statusBarVisible = 0x7f010454;

        public static final int tl_titleBarColor = 0x7f010455;

        public static final int tl_titleBarHeight = 0x7f010456;

        public static final int tl_titleBarVisible = 0x7f010457;

        public static final int tl_titleColor = 0x7f010458;

        public static final int tl_titleGravity = 0x7f010459;

        public static final int tl_titleMarginStart = 0x7f01045a;

        public static final int tl_titleSize = 0x7f01045b;

        public static final int tl_titleText = 0x7f01045c;

        private attr() {}
    }

    /**
     * Color resource ids, all with type byte 0x05, which must match the packaged resource table.
     */
    public static final class color {
        public static final int color_078bff = 0x7f05002f;

        public static final int color_222222 = 0x7f050030;

        public static final int color_30e0e0e5 = 0x7f050031;

        public static final int color_333333 = 0x7f050032;

        public static final int color_50333333 = 0x7f050033;

        public static final int color_694aff = 0x7f050034;

        public static final int color_999999 = 0x7f050035;

        public static final int color_c81414 = 0x7f050036;

        public static final int color_dedede = 0x7f050037;

        public static final int color_e0e0e5 = 0x7f050038;

        /**
         * These ids jump to 0x7f05026f, so neighbouring names need not have neighbouring ids.
         */
        public static final int transparent = 0x7f05026f;

        public static final int white = 0x7f050270;

        private color() {}
    }

    /**
     * Dimension resource ids, all with type byte 0x06.
     */
    public static final class dimen {
        public static final int design_bottom_navigation_active_text_size = 0x7f060064;

        public static final int design_bottom_navigation_text_size = 0x7f06006d;

        private dimen() {}
    }

    /**
     * Drawable resource ids, all with type byte 0x07. For example, icon_back 0x7f07007f has entry
     * 0x007f.
     */
    public static final class drawable {
        public static final int dialog_icon_close = 0x7f07006b;

        public static final int icon_avatar_child = 0x7f07007c;

        public static final int icon_avatar_default = 0x7f07007d;

        public static final int icon_avatar_parent = 0x7f07007e;

        public static final int icon_back = 0x7f07007f;

        public static final int icon_close = 0x7f070080;

        /**
         * This id follows icon_close at 0x7f070080 with 0x7f070082, so ids here are not consecutive.
         */
        public static final int icon_switch_off = 0x7f070082;

        public static final int icon_switch_on = 0x7f070083;

        public static final int launch_theme_bg = 0x7f070085;

        public static final int rounded_rectangle_w150_h60 = 0x7f0700c0;

        public static final int rounded_rectangle_w240_h60 = 0x7f0700c1;

        public static final int rounded_rectangle_w355_h66 = 0x7f0700c2;

        public static final int shape_corners_18pt_b1pt_e0e0e5 = 0x7f0700d5;

        public static final int shape_corners_24pt_ffffff = 0x7f0700d6;

        public static final int shape_corners_694aff = 0x7f0700d7;

        public static final int shape_corners_6pt_b1pt_e0e0e5 = 0x7f0700d8;

        public static final int shape_corners_b1pt_694aff = 0x7f0700d9;

        public static final int shape_corners_b1pt_dedede = 0x7f0700da;

        public static final int shape_corners_tltr20pt_ffffff = 0x7f0700db;

        public static final int shape_corners_tltr24pt_ffffff = 0x7f0700dc;

        private drawable() {}
    }

    /**
     * View ids, all with type byte 0x08, and each must match the id in the packaged layouts.
     */
    public static final class id {
        public static final int stripCard_ivIcon = 0x7f080237;

        public static final int stripCard_tvTitle = 0x7f080238;

        public static final int stripCard_viewLineBot = 0x7f080239;

        public static final int toolbar_flTitleBar = 0x7f080274;

        public static final int toolbar_ivBack = 0x7f080275;

        public static final int toolbar_ivClose = 0x7f080276;

        public static final int toolbar_tvTitle = 0x7f080277;

        public static final int toolbar_viewStatusBar = 0x7f080278;

        private id() {}
    }

    /**
     * Layout resource ids, all with type byte 0x0b.
     */
    public static final class layout {
        public static final int layout_strip_card = 0x7f0b0048;

        public static final int layout_toolbar = 0x7f0b0049;

        private layout() {}
    }

    /**
     * Mipmap resource id, with type byte 0x0d and entry 0.
     */
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;

        private mipmap() {}
    }

    /**
     * Style resource ids, all with type byte 0x11, and they need not be consecutive.
     */
    public static final class style {
        public static final int AppTheme = 0x7f110009;

        public static final int BottomDialogStyle = 0x7f110110;

        public static final int ContentDialogStyle = 0x7f110114;

        public static final int ItemSelector = 0x7f110116;

        public static final int LaunchTheme = 0x7f110117;

        public static final int TextViewStyle = 0x7f110200;

        public static final int dialogBottomAnim = 0x7f110427;

        private style() {}
    }

    /**
     * The index constants are positions in the arrays below, not resource ids. Use them only with a
     * TypedArray obtained from that same array.
     */
    public static final class styleable {
        /**
         * StripCardLayout_* run from 0 to 12 across its 13 entries. For example, index 5 reads
         * StripCardLayout[5], which is 0x7f010367, R$attr.scl_icon.
         */
        public static final int StripCardLayout_scl_botLineColor = 0;

        public static final int StripCardLayout_scl_botLineHeight = 1;

        public static final int StripCardLayout_scl_botLineMarginEnd = 2;

        public static final int StripCardLayout_scl_botLineMarginStart = 3;

        public static final int StripCardLayout_scl_botLineVisible = 4;

        public static final int StripCardLayout_scl_icon = 5;

        public static final int StripCardLayout_scl_iconHeight = 6;

        public static final int StripCardLayout_scl_iconMarginStart = 7;

        public static final int StripCardLayout_scl_iconWidth = 8;

        public static final int StripCardLayout_scl_title = 9;

        public static final int StripCardLayout_scl_titleColor = 10;

        public static final int StripCardLayout_scl_titleMarginStart = 11;

        public static final int StripCardLayout_scl_titleSize = 12;

        /**
         * ToolbarLayout indices restart at 0 and run to 19 across its 20 entries. Index 19 is
         * 0x7f01045c, R$attr.tl_titleText.
         */
        public static final int ToolbarLayout_tl_backColor = 0;

        public static final int ToolbarLayout_tl_backHeight = 1;

        public static final int ToolbarLayout_tl_backIcon = 2;

        public static final int ToolbarLayout_tl_backVisible = 3;

        public static final int ToolbarLayout_tl_backWidth = 4;

        public static final int ToolbarLayout_tl_closeColor = 5;

        public static final int ToolbarLayout_tl_closeHeight = 6;

        public static final int ToolbarLayout_tl_closeIcon = 7;

        public static final int ToolbarLayout_tl_closeVisible = 8;

        public static final int ToolbarLayout_tl_closeWidth = 9;

        public static final int ToolbarLayout_tl_statusBarColor = 10;

        public static final int ToolbarLayout_tl_statusBarVisible = 11;

        public static final int ToolbarLayout_tl_titleBarColor = 12;

        public static final int ToolbarLayout_tl_titleBarHeight = 13;

        public static final int ToolbarLayout_tl_titleBarVisible = 14;

        public static final int ToolbarLayout_tl_titleColor = 15;

        public static final int ToolbarLayout_tl_titleGravity = 16;

        public static final int ToolbarLayout_tl_titleMarginStart = 17;

        public static final int ToolbarLayout_tl_titleSize = 18;

        public static final int ToolbarLayout_tl_titleText = 19;

        /**
         * The array order must match the index constants above. Inserting or moving an id shifts every
         * index after it.
         */
        public static final int[] StripCardLayout = { 0x7f010362, 0x7f010363, 0x7f010364, 0x7f010365, 0x7f010366, 0x7f010367, 0x7f010368, 0x7f010369, 0x7f01036a, 0x7f01036b, 0x7f01036c, 0x7f01036d, 0x7f01036e };

        public static final int[] ToolbarLayout = { 0x7f010449, 0x7f01044a, 0x7f01044b, 0x7f01044c, 0x7f01044d, 0x7f01044e, 0x7f01044f, 0x7f010450, 0x7f010451, 0x7f010452, 0x7f010453, 0x7f010454, 0x7f010455, 0x7f010456, 0x7f010457, 0x7f010458, 0x7f010459, 0x7f01045a, 0x7f01045b, 0x7f01045c };

        private styleable() {}
    }
}
