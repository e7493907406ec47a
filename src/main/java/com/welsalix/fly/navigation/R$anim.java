package com.welsalix.fly.navigation;

/**
 * Ids of the navigation transition animations. This class holds constants only and cannot be
 * instantiated.
 */
public final class R$anim {
    public static final int nav_default_enter = 0x7f010022;
    public static final int nav_default_exit = 0x7f010023;
    public static final int nav_default_pop_enter = 0x7f010024;
    public static final int nav_default_pop_exit = 0x7f010025;
    public static final int nav_slide_in_left = 0x7f010026;
    public static final int nav_slide_in_right = 0x7f010027;
    public static final int nav_slide_out_left = 0x7f010028;
    public static final int nav_slide_out_right = 0x7f010029;

    private R$anim() {
    }
}
