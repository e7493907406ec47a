package com.qf.guard.common;

/**
 * View ids, all with type byte 0x08, and each must match the id in the packaged layouts.
 */
public final class R$id {
    public static final int stripCard_ivIcon = 0x7f080237;

    public static final int stripCard_tvTitle = 0x7f080238;

    public static final int stripCard_viewLineBot = 0x7f080239;

    public static final int toolbar_flTitleBar = 0x7f080274;

    public static final int toolbar_ivBack = 0x7f080275;

    public static final int toolbar_ivClose = 0x7f080276;

    public static final int toolbar_tvTitle = 0x7f080277;

    public static final int toolbar_viewStatusBar = 0x7f080278;

    private R$id() {}
}
