package com.qf.guard.common;

/**
 * Drawable resource ids, all with type byte 0x07. For example, icon_back 0x7f07007f has entry
 * 0x007f.
 */
public final class R$drawable {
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

    private R$drawable() {}
}
