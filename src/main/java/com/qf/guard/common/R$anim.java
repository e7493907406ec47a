package com.qf.guard.common;

/**
 * Animation resource ids. For example, 0x7f01000c splits into package 0x7f, type 0x01 and entry
 * 0x000c.
 */
public final class R$anim {
    public static final int bottom_in = 0x7f01000c;

    public static final int bottom_out = 0x7f01000d;

    private R$anim() {}
}
