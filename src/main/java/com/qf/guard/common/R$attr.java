package com.qf.guard.common;

/**
 * Attribute ids. Every scl_ and tl_ id also appears in the matching R$styleable array, so one
 * cannot change without the other.
 */
public final class R$attr {
    /**
     * For example, 0x7f030362 splits into package 0x7f, type 0x03 and entry 0x0362.
     */
    public static final int scl_botLineColor = 0x7f030362;

    public static final int scl_botLineHeight = 0x7f030363;

    public static final int scl_botLineMarginEnd = 0x7f030364;

    public static final int scl_botLineMarginStart = 0x7f030365;

    public static final int scl_botLineVisible = 0x7f030366;

    public static final int scl_icon = 0x7f030367;

    public static final int scl_iconHeight = 0x7f030368;

    public static final int scl_iconMarginStart = 0x7f030369;

    public static final int scl_iconWidth = 0x7f03036a;

    public static final int scl_title = 0x7f03036b;

    public static final int scl_titleColor = 0x7f03036c;

    public static final int scl_titleMarginStart = 0x7f03036d;

    public static final int scl_titleSize = 0x7f03036e;

    /**
     * tl_ ids continue at 0x7f030449 rather than after 0x7f03036e, because ids within a type need
     * not be consecutive.
     */
    public static final int tl_backColor = 0x7f030449;

    public static final int tl_backHeight = 0x7f03044a;

    public static final int tl_backIcon = 0x7f03044b;

    public static final int tl_backVisible = 0x7f03044c;

    public static final int tl_backWidth = 0x7f03044d;

    public static final int tl_closeColor = 0x7f03044e;

    public static final int tl_closeHeight = 0x7f03044f;

    public static final int tl_closeIcon = 0x7f030450;

    public static final int tl_closeVisible = 0x7f030451;

    public static final int tl_closeWidth = 0x7f030452;

    public static final int tl_statusBarColor = 0x7f030453;

    public static final int tl_statusBarVisible = 0x7f030454;

    public static final int tl_titleBarColor = 0x7f030455;

    public static final int tl_titleBarHeight = 0x7f030456;

    public static final int tl_titleBarVisible = 0x7f030457;

    public static final int tl_titleColor = 0x7f030458;

    public static final int tl_titleGravity = 0x7f030459;

    public static final int tl_titleMarginStart = 0x7f03045a;

    public static final int tl_titleSize = 0x7f03045b;

    public static final int tl_titleText = 0x7f03045c;

    private R$attr() {}
}
