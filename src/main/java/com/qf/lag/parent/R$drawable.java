package com.qf.lag.parent;

/**
 * These are compile-time constants, so javac copies each value into every class that reads it.
 * Changing a value here means recompiling all users, not just this file.
 */
public final class R$drawable {
    /**
     * All entries share type byte 0x07, but they are not contiguous: entry 0x57 is followed by
     * 0x69. Never derive one drawable id from another by adding an offset. Always name the
     * constant.
     */
    public static final int account_security_logout_icon = 0x7f070055;
    public static final int account_security_phone_icon = 0x7f070056;
    public static final int account_security_sign_out_icon = 0x7f070057;
    public static final int device_manager_icon = 0x7f070069;
    public static final int dialog_bind_device_icon = 0x7f07006a;
    public static final int dialog_offline_header = 0x7f07006c;
    public static final int dialog_temporary_turn_off = 0x7f07006d;
    public static final int download_cover_bg = 0x7f07006e;
    public static final int home_lock_icon = 0x7f07006f;
    public static final int home_unbound_bg = 0x7f070070;
    public static final int home_whitelist_icon = 0x7f070071;
    public static final int icon_switch_account = 0x7f070081;
    public static final int launch_header = 0x7f070084;
    public static final int login_icon_checked = 0x7f070086;
    public static final int login_icon_uncheck = 0x7f070087;
    /**
     * The selector and the two states it switches between are separate ids (0x88, 0x86, 0x87).
     * Referencing a state icon directly bypasses the selector's checked-state switching.
     */
    public static final int login_selector_ck = 0x7f070088;
    public static final int main_tab_home_checked = 0x7f070091;
    public static final int main_tab_home_icon = 0x7f070092;
    public static final int main_tab_home_uncheck = 0x7f070093;
    public static final int main_tab_my_checked = 0x7f070094;
    public static final int main_tab_my_icon = 0x7f070095;
    public static final int main_tab_my_uncheck = 0x7f070096;
    public static final int my_about_icon = 0x7f0700ab;
    public static final int my_account_security_icon = 0x7f0700ac;
    public static final int my_customer_service_icon = 0x7f0700ad;
    public static final int my_device_manager_icon = 0x7f0700ae;
    public static final int my_download_icon = 0x7f0700af;
    public static final int my_privacy_policy_icon = 0x7f0700b0;
    public static final int my_scan_icon = 0x7f0700b1;
    public static final int my_share_icon = 0x7f0700b2;
    public static final int switch_account_checked_icon = 0x7f0700dd;
    public static final int temporary_lock_stop = 0x7f0700de;
    public static final int whitelist_default_icon = 0x7f0700e4;

    /**
     * The private constructor keeps this class a pure holder of constants.
     */
    private R$drawable() {
    }
}
