package com.welsalix.fly;

/**
 * Holds resource id constants only. The private constructor prevents instances.
 */
public final class R$xml {
    public static final int fly_network_security_config = 0x7f130000;

    private R$xml() {
    }
}
