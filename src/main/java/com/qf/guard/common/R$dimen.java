package com.qf.guard.common;

/**
 * Dimension resource ids, all with type byte 0x06.
 */
public final class R$dimen {
    public static final int design_bottom_navigation_active_text_size = 0x7f060064;

    public static final int design_bottom_navigation_text_size = 0x7f06006d;

    private R$dimen() {}
}
