package com.qf.lag.parent;

/**
 * Each id packs package 0x7f, type byte and entry: black 0x7f050021 is package 0x7f, type 0x05,
 * entry 0x21 (33).
 */
public final class R$color {
    public static final int black = 0x7f050021;
    public static final int purple_200 = 0x7f05024f;
    public static final int purple_500 = 0x7f050250;
    public static final int purple_700 = 0x7f050251;
    public static final int teal_200 = 0x7f050268;
    public static final int teal_700 = 0x7f050269;
    public static final int white = 0x7f050270;

    /**
     * The private constructor stops this constant holder from being instantiated.
     */
    private R$color() {
    }
}
