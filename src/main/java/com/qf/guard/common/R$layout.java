package com.qf.guard.common;

/**
 * Layout resource ids, all with type byte 0x0b.
 */
public final class R$layout {
    public static final int layout_strip_card = 0x7f0b0048;

    public static final int layout_toolbar = 0x7f0b0049;

    private R$layout() {}
}
