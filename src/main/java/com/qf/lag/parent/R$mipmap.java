package com.qf.lag.parent;

/**
 * The only mipmap entry: type 0x0d, entry 0, giving 0x7f0d0000.
 */
public final class R$mipmap {
    public static final int ic_launcher = 0x7f0d0000;

    private R$mipmap() {
    }
}
