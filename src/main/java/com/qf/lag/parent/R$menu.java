package com.qf.lag.parent;

/**
 * The only menu resource here, type 0x0c entry 0, hence 0x7f0c0000.
 */
public final class R$menu {
    public static final int main_tab_menu = 0x7f0c0000;

    private R$menu() {
    }
}
