package com.welsalix.fly.navigation;

public final class R$attr {
    /**
     * Same value as the NavHostFragment array entry in R$styleable. The two must stay equal.
     */
    public static final int defaultNavHost = 0x7f030143;

    private R$attr() {
    }
}
