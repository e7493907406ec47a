package com.qf.guard.common;

/**
 * Mipmap resource id, with type byte 0x0d and entry 0.
 */
public final class R$mipmap {
    public static final int ic_launcher = 0x7f0d0000;

    private R$mipmap() {}
}
