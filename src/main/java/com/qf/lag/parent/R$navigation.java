package com.qf.lag.parent;

/**
 * Its type is 0x0e, so it never equals R$id.main_navigation.
 */
public final class R$navigation {
    public static final int main_navigation = 0x7f0e0000;

    private R$navigation() {
    }
}
