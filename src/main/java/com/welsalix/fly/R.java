package com.welsalix.fly;

public final class R {
    private R() {
    }

    /**
     * Holds resource id constants only. The private constructor prevents instances.
     */
    public static final class xml {
        public static final int fly_network_security_config = 0x7f130000;

        private xml() {
        }
    }
}
