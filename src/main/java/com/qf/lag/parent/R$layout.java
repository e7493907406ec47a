package com.qf.lag.parent;

/**
 * Layout ids use type 0x0b. Each name corresponds to a layout file, and the constant is what
 * inflation calls accept.
 */
public final class R$layout {
    public static final int activity_main = 0x7f0b001d;
    public static final int activity_web = 0x7f0b001e;
    public static final int dialog_bind_device = 0x7f0b0031;
    public static final int dialog_logout = 0x7f0b0032;
    public static final int dialog_offline = 0x7f0b0033;
    public static final int dialog_permission = 0x7f0b0034;
    public static final int dialog_privacy = 0x7f0b0035;
    public static final int dialog_sign_out = 0x7f0b0036;
    /**
     * The dialog layout and item_switch_account are separate resources. The dialog's list rows
     * inflate the item layout, not the dialog.
     */
    public static final int dialog_switch_account = 0x7f0b0037;
    public static final int dialog_temporary_lock = 0x7f0b0038;
    public static final int dialog_unbind_device = 0x7f0b0039;
    public static final int fragment_about = 0x7f0b003a;
    public static final int fragment_account_security = 0x7f0b003b;
    public static final int fragment_device_manager = 0x7f0b003c;
    public static final int fragment_download = 0x7f0b003d;
    public static final int fragment_home = 0x7f0b003e;
    public static final int fragment_launch = 0x7f0b003f;
    public static final int fragment_login = 0x7f0b0040;
    public static final int fragment_main = 0x7f0b0041;
    public static final int fragment_my = 0x7f0b0042;
    public static final int fragment_whitelist = 0x7f0b0043;
    /**
     * The item_ layouts are row layouts for lists, while layout_chart_today is a standalone block.
     * They are not interchangeable.
     */
    public static final int item_chart_today = 0x7f0b0044;
    public static final int item_switch_account = 0x7f0b0045;
    public static final int item_whitelist = 0x7f0b0046;
    public static final int layout_chart_today = 0x7f0b0047;

    /**
     * The private constructor prevents instantiation.
     */
    private R$layout() {
    }
}
