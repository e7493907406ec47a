package com.welsalix.fly.navigation;

public final class R$id {
    /**
     * Id of the navigation host container view. This class holds constants only.
     */
    public static final int nav_host_fragment_container = 0x7f0801ae;

    private R$id() {
    }
}
