package com.welsalix.fly.navigation;

public final class R {
    private R() {
    }

    /**
     * Ids of the navigation transition animations. This class holds constants only and cannot be
     * instantiated.
     */
    public static final class anim {
        public static final int nav_default_enter = 0x7f020022;
        public static final int nav_default_exit = 0x7f020023;
        public static final int nav_default_pop_enter = 0x7f020024;
        public static final int nav_default_pop_exit = 0x7f020025;
        public static final int nav_slide_in_left = 0x7f020026;
        public static final int nav_slide_in_right = 0x7f020027;
        public static final int nav_slide_out_left = 0x7f020028;
        public static final int nav_slide_out_right = 0x7f020029;

        private anim() {
        }
    }

    public static final class attr {
        /**
         * Same value as the NavHostFragment array entry in R$styleable. The two must stay equal.
         */
        public static final int defaultNavHost = 0x7f010143;

        private attr() {
        }
    }

    public static final class id {
        /**
         * Id of the navigation host container view. This class holds constants only.
         */
        public static final int nav_host_fragment_container = 0x7f0801ae;

        private id() {
        }
    }

    public static final class styleable {
        /**
         * Index 0 into the one-element array that follows. Each attribute array and its index
         * constants must change together.
         */
        public static final int DialogFragmentNavigator_android_name = 0x00000000;
        public static final int[] DialogFragmentNavigator = {android.R.attr.name};
        public static final int FragmentNavigator_android_name = 0x00000000;
        public static final int[] FragmentNavigator = {android.R.attr.name};
        public static final int NavHostFragment_defaultNavHost = 0x00000000;
        public static final int[] NavHostFragment = {0x7f010143};

        private styleable() {
        }
    }
}
