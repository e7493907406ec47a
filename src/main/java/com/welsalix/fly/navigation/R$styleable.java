package com.welsalix.fly.navigation;

public final class R$styleable {
    /**
     * Index 0 into the one-element array that follows. Each attribute array and its index
     * constants must change together.
     */
    public static final int DialogFragmentNavigator_android_name = 0x00000000;
    public static final int[] DialogFragmentNavigator = {android.R.attr.name};
    public static final int FragmentNavigator_android_name = 0x00000000;
    public static final int[] FragmentNavigator = {android.R.attr.name};
    public static final int NavHostFragment_defaultNavHost = 0x00000000;
    public static final int[] NavHostFragment = {0x7f030143};

    private R$styleable() {
    }
}
