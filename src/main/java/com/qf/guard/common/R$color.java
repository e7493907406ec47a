package com.qf.guard.common;

/**
 * Color resource ids, all with type byte 0x05, which must match the packaged resource table.
 */
public final class R$color {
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

    private R$color() {}
}
