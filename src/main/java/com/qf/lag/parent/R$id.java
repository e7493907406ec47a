package com.qf.lag.parent;

/**
 * View ids and navigation destination ids such as aboutFragment share one type, 0x08, and one flat
 * namespace for the whole app. The same name in two layouts yields a single id. The screen prefix
 * on each name, such as about_ or login_, is what keeps them distinct.
 */
public final class R$id {
    /**
     * Worked example: type 0x08 and entry 0x12 give 0x7f080012.
     */
    public static final int aboutFragment = 0x7f080012;
    public static final int about_ivIcon = 0x7f080013;
    public static final int about_toolbar = 0x7f080014;
    public static final int about_tvPrivacy = 0x7f080015;
    public static final int about_tvVersion = 0x7f080016;
    public static final int accountSecurityFragment = 0x7f080039;
    public static final int accountSecurity_sclLogOut = 0x7f08003a;
    public static final int accountSecurity_sclPhone = 0x7f08003b;
    public static final int accountSecurity_sclSignOut = 0x7f08003c;
    public static final int accountSecurity_toolbar = 0x7f08003d;
    public static final int accountSecurity_tvPhone = 0x7f08003e;
    public static final int accountSecurity_viewCover = 0x7f08003f;
    public static final int bindDevice_etName = 0x7f08006f;
    public static final int bindDevice_ivClose = 0x7f080070;
    public static final int bindDevice_ivIcon = 0x7f080071;
    public static final int bindDevice_tvEnsure = 0x7f080072;
    public static final int bindDevice_viewLine = 0x7f080073;
    public static final int bindDevice_viewName = 0x7f080074;
    public static final int chartToday_cl = 0x7f080088;
    public static final int chartToday_rv = 0x7f080089;
    public static final int chartToday_tvDate = 0x7f08008a;
    /**
     * The three tick labels get consecutive ids 0x8b, 0x8c and 0x8d only because their names sort
     * together. Inserting a name between them would break that, so index through the constants,
     * not arithmetic.
     */
    public static final int chartToday_tvTime0 = 0x7f08008b;
    public static final int chartToday_tvTime1 = 0x7f08008c;
    public static final int chartToday_tvTime2 = 0x7f08008d;
    public static final int chartToday_tvTitle = 0x7f08008e;
    public static final int chartToday_tvTotalTime = 0x7f08008f;
    public static final int chartToday_viewChartBar = 0x7f080090;
    public static final int chartToday_viewChartBarBot = 0x7f080091;
    public static final int deviceManagerFragment = 0x7f0800be;
    public static final int deviceManager_toolbar = 0x7f0800bf;
    public static final int deviceManager_tvDevice = 0x7f0800c0;
    public static final int deviceManager_tvDeviceName = 0x7f0800c1;
    public static final int deviceManager_tvLockStatus = 0x7f0800c2;
    public static final int deviceManager_tvLockStatusName = 0x7f0800c3;
    public static final int deviceManager_tvOnlineStatus = 0x7f0800c4;
    public static final int deviceManager_tvOnlineStatusName = 0x7f0800c5;
    public static final int deviceManager_viewCover = 0x7f0800c6;
    public static final int downloadFragment = 0x7f0800d1;
    public static final int download_ivCode = 0x7f0800d2;
    public static final int download_ivCover = 0x7f0800d3;
    public static final int download_toolbar = 0x7f0800d4;
    public static final int download_tvShare = 0x7f0800d5;
    public static final int home_chartToday = 0x7f080113;
    public static final int home_groupUnbound = 0x7f080114;
    public static final int home_ivChildAvatar = 0x7f080115;
    public static final int home_ivSwitchAccount = 0x7f080116;
    public static final int home_ivUnbound = 0x7f080117;
    public static final int home_sclTemporaryLock = 0x7f080118;
    public static final int home_sclWhitelist = 0x7f080119;
    public static final int home_toolbar = 0x7f08011a;
    public static final int home_tvChildName = 0x7f08011b;
    public static final int home_tvLockingStatus = 0x7f08011c;
    public static final int home_tvSwitchAccount = 0x7f08011d;
    public static final int home_tvUnbound = 0x7f08011e;
    public static final int home_viewAccountInfo = 0x7f08011f;
    public static final int home_viewChart = 0x7f080120;
    public static final int home_viewCover = 0x7f080121;
    public static final int home_viewFunction = 0x7f080122;
    public static final int home_viewSwitchAccount = 0x7f080123;
    public static final int launchFragment = 0x7f08013c;
    public static final int launch_ivHeader = 0x7f08013d;
    public static final int launch_ivIcon = 0x7f08013e;
    public static final int launch_toolbar = 0x7f08013f;
    public static final int loginFragment = 0x7f080151;
    public static final int login_ck = 0x7f080152;
    public static final int login_etCaptcha = 0x7f080153;
    public static final int login_etPhone = 0x7f080154;
    public static final int login_tvCaptcha = 0x7f080155;
    public static final int login_tvLogin = 0x7f080156;
    public static final int login_tvPhone = 0x7f080157;
    public static final int login_tvPrivacy = 0x7f080158;
    public static final int login_viewCaptcha = 0x7f080159;
    public static final int login_viewCk = 0x7f08015a;
    public static final int logout_ivClose = 0x7f08015b;
    public static final int logout_tvCancel = 0x7f08015c;
    public static final int logout_tvEnsure = 0x7f08015d;
    public static final int logout_tvTitle = 0x7f08015e;
    public static final int mainFragment = 0x7f08015f;
    /**
     * The host container id differs from the graph it hosts. Pass this view id to fragment
     * lookups, not the graph resource.
     */
    public static final int main_fragment_host = 0x7f080160;
    /**
     * This view id 0x7f080161 shares its name with R$navigation.main_navigation (0x7f0e0000). The
     * two are different types and values. Passing one where the other is expected fails to resolve
     * or picks the wrong resource.
     */
    public static final int main_navigation = 0x7f080161;
    /**
     * Tab item ids are distinct from the same-named drawables main_tab_home_icon and
     * main_tab_my_icon. Check clicks against these ids, not drawable values.
     */
    public static final int main_tab_home = 0x7f080162;
    public static final int main_tab_my = 0x7f080163;
    /**
     * The pager id is separate from main_fragment_host. Code that finds child fragments must use
     * whichever container actually holds them.
     */
    public static final int main_vp2 = 0x7f080164;
    public static final int my_ivAvatar = 0x7f0801a0;
    public static final int my_sclAbout = 0x7f0801a1;
    public static final int my_sclAccountSecurity = 0x7f0801a2;
    public static final int my_sclCustomerService = 0x7f0801a3;
    public static final int my_sclDeviceManager = 0x7f0801a4;
    public static final int my_sclDownload = 0x7f0801a5;
    public static final int my_sclScan = 0x7f0801a6;
    public static final int my_sclShare = 0x7f0801a7;
    public static final int my_toolbar = 0x7f0801a8;
    public static final int my_tvAccount = 0x7f0801a9;
    public static final int my_viewCover = 0x7f0801aa;
    public static final int my_viewFunction = 0x7f0801ab;
    public static final int my_viewLogin = 0x7f0801ac;
    public static final int offline_ivClose = 0x7f0801c2;
    public static final int offline_tvEnsure = 0x7f0801c3;
    public static final int permission_tvAgree = 0x7f0801d6;
    public static final int permission_tvDesc = 0x7f0801d7;
    public static final int permission_tvDisagree = 0x7f0801d8;
    public static final int privacy_tvAgree = 0x7f0801dc;
    public static final int privacy_tvDisagree = 0x7f0801dd;
    public static final int privacy_tvPrivacy = 0x7f0801de;
    public static final int signOut_ivClose = 0x7f080216;
    public static final int signOut_tvCancel = 0x7f080217;
    public static final int signOut_tvEnsure = 0x7f080218;
    public static final int signOut_tvTitle = 0x7f080219;
    public static final int switchAccount_ivClose = 0x7f08023e;
    public static final int switchAccount_ivIcon = 0x7f08023f;
    public static final int switchAccount_rv = 0x7f080240;
    public static final int switchAccount_tvEnsure = 0x7f080241;
    public static final int switchAccount_tvName = 0x7f080242;
    public static final int switchAccount_viewCheck = 0x7f080243;
    public static final int temporaryLock_etLockHour = 0x7f080252;
    public static final int temporaryLock_etLockMin = 0x7f080253;
    public static final int temporaryLock_ivClose = 0x7f080254;
    public static final int temporaryLock_tvLockTime = 0x7f080255;
    public static final int temporaryLock_tvSpaceTime = 0x7f080256;
    public static final int temporaryLock_tvSpaceTimeName = 0x7f080257;
    public static final int temporaryLock_tvTurnOn = 0x7f080258;
    public static final int unbindDevice_ivClose = 0x7f080285;
    public static final int unbindDevice_tvEnsure = 0x7f080286;
    public static final int unbindDevice_tvName = 0x7f080287;
    /**
     * web_llContainer is 0x299 and web_toolbar is 0x29b. The skipped entry shows that ids in this
     * class are not dense.
     */
    public static final int web_llContainer = 0x7f080299;
    public static final int web_toolbar = 0x7f08029b;
    /**
     * The destination id and the whitelist_ view ids share the prefix but are unrelated values. A
     * destination id is only meaningful to navigation calls.
     */
    public static final int whitelistFragment = 0x7f08029f;
    public static final int whitelist_ivIcon = 0x7f0802a0;
    public static final int whitelist_rv = 0x7f0802a1;
    public static final int whitelist_toolbar = 0x7f0802a2;
    public static final int whitelist_tvName = 0x7f0802a3;
    public static final int whitelist_viewCheck = 0x7f0802a4;

    /**
     * The private constructor prevents instances, and all access is static.
     */
    private R$id() {
    }
}
