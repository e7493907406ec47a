package com.qf.lag.parent;

public final class R {
    private R() {
    }

    /**
     * Each id packs package 0x7f, type byte and entry: black 0x7f050021 is package 0x7f, type 0x05,
     * entry 0x21 (33).
     */
    public static final class color {
        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f05024f;
        public static final int purple_500 = 0x7f050250;
        public static final int purple_700 = 0x7f050251;
        public static final int teal_200 = 0x7f050268;
        public static final int teal_700 = 0x7f050269;
        public static final int white = 0x7f050270;
        public static final int base_colorMain600 = 0x7f050271;
        public static final int base_green = 0x7f050272;
        public static final int base_red = 0x7f050273;
        public static final int colorPrimary = 0x7f050274;
        public static final int green33b376 = 0x7f050275;
        public static final int z_blue_4378f3 = 0x7f050276;
        public static final int transparent = 0x7f05026f;

        /**
         * The private constructor stops this constant holder from being instantiated.
         */
        private color() {
        }
    }

    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * Changing a value here means recompiling all users, not just this file.
     */
    public static final class drawable {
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
        public static final int bg_button_round_primary = 0x7f0700e5;
        public static final int bg_button_round_start = 0x7f0700e6;
        public static final int ic_add_device = 0x7f0700e7;
        public static final int ic_device = 0x7f0700e8;
        public static final int ic_me = 0x7f0700e9;
        public static final int shape_chip_locked = 0x7f0700ea;
        public static final int shape_chip_no_locked = 0x7f0700eb;
        public static final int shape_launch_bg_progress = 0x7f0700ec;

        /**
         * The private constructor keeps this class a pure holder of constants.
         */
        private drawable() {
        }
    }

    /**
     * View ids and navigation destination ids such as aboutFragment share one type, 0x08, and one flat
     * namespace for the whole app. The same name in two layouts yields a single id. The screen prefix
     * on each name, such as about_ or login_, is what keeps them distinct.
     */
    public static final class id {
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
         * This view id 0x7f080161 shares its name with R$navigation.main_navigation (0x7f130001). The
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
        public static final int account_text = 0x7f0802a5;
        public static final int avatar_image = 0x7f0802a6;
        public static final int bottom_divider = 0x7f0802a7;
        public static final int bottom_navigation = 0x7f0802a8;
        public static final int check_box = 0x7f0802a9;
        public static final int check_box_remember = 0x7f0802aa;
        public static final int cl1 = 0x7f0802ab;
        public static final int cl11 = 0x7f0802ac;
        public static final int cl2 = 0x7f0802ad;
        public static final int contentLayout = 0x7f0802ae;
        public static final int divider = 0x7f0802af;
        public static final int divider_1 = 0x7f0802b0;
        public static final int divider_2 = 0x7f0802b1;
        public static final int divider_3 = 0x7f0802b2;
        public static final int et1 = 0x7f0802b3;
        public static final int et2 = 0x7f0802b4;
        public static final int first_image = 0x7f0802b5;
        public static final int group1 = 0x7f0802b6;
        public static final int icon = 0x7f0802b7;
        public static final int icon_image = 0x7f0802b8;
        public static final int input_account = 0x7f0802b9;
        public static final int input_password = 0x7f0802ba;
        public static final int iv = 0x7f0802bb;
        public static final int iv1 = 0x7f0802bc;
        public static final int iv11 = 0x7f0802bd;
        public static final int iv2 = 0x7f0802be;
        public static final int m_toolbar = 0x7f0802bf;
        public static final int name_text = 0x7f0802c0;
        public static final int second_image = 0x7f0802c1;
        public static final int str1 = 0x7f0802c2;
        public static final int str2 = 0x7f0802c3;
        public static final int strip_card_1 = 0x7f0802c4;
        public static final int strip_card_2 = 0x7f0802c5;
        public static final int strip_card_3 = 0x7f0802c6;
        public static final int strip_card_4 = 0x7f0802c7;
        public static final int strip_card_5 = 0x7f0802c8;
        public static final int strip_card_6 = 0x7f0802c9;
        public static final int strip_card_7 = 0x7f0802ca;
        public static final int t1 = 0x7f0802cb;
        public static final int t10 = 0x7f0802cc;
        public static final int t11 = 0x7f0802cd;
        public static final int t12 = 0x7f0802ce;
        public static final int t13 = 0x7f0802cf;
        public static final int t2 = 0x7f0802d0;
        public static final int text_first_link = 0x7f0802d1;
        public static final int text_second_link = 0x7f0802d2;
        public static final int text_submit = 0x7f0802d3;
        public static final int text_third_link = 0x7f0802d4;
        public static final int third_container = 0x7f0802d5;
        public static final int title = 0x7f0802d6;
        public static final int title_text = 0x7f0802d7;
        public static final int toolbar = 0x7f0802d8;
        public static final int top_divider = 0x7f0802d9;
        public static final int tv = 0x7f0802da;
        public static final int tv1 = 0x7f0802db;
        public static final int tv10 = 0x7f0802dc;
        public static final int tv11 = 0x7f0802dd;
        public static final int tv2 = 0x7f0802de;
        public static final int tv3 = 0x7f0802df;
        public static final int tv31 = 0x7f0802e0;
        public static final int tv5 = 0x7f0802e1;
        public static final int tvExit = 0x7f0802e2;
        public static final int v1 = 0x7f0802e3;
        public static final int v11 = 0x7f0802e4;
        public static final int v2 = 0x7f0802e5;
        public static final int v3 = 0x7f0802e6;
        public static final int v4 = 0x7f0802e7;
        public static final int viewLine = 0x7f0802e8;
        public static final int view_divider = 0x7f0802e9;
        public static final int view_pager = 0x7f0802ea;
        public static final int whitelist_recycler = 0x7f0802eb;

        /**
         * The private constructor prevents instances, and all access is static.
         */
        private id() {
        }
    }

    /**
     * Layout ids use type 0x0b. Each name corresponds to a layout file, and the constant is what
     * inflation calls accept.
     */
    public static final class layout {
        public static final int activity_main = 0x7f0b001d;
        public static final int activity_web = 0x7f0b001e;
        public static final int dialog_bind_device = 0x7f0b0031;
        public static final int dialog_logout = 0x7f0b0032;
        public static final int dialog_offline = 0x7f0b0033;
        public static final int dialog_permission = 0x7f0b0034;
        public static final int dialog_privacy = 0x7f0b0035;
        public static final int dialog_sign_out = 0x7f0b0036;
        /**
         * The dialog layout and item_switch_account are separate resources. The dialog's list rows
         * inflate the item layout, not the dialog.
         */
        public static final int dialog_switch_account = 0x7f0b0037;
        public static final int dialog_temporary_lock = 0x7f0b0038;
        public static final int dialog_unbind_device = 0x7f0b0039;
        public static final int fragment_about = 0x7f0b003a;
        public static final int fragment_account_security = 0x7f0b003b;
        public static final int fragment_device_manager = 0x7f0b003c;
        public static final int fragment_download = 0x7f0b003d;
        public static final int fragment_home = 0x7f0b003e;
        public static final int fragment_launch = 0x7f0b003f;
        public static final int fragment_login = 0x7f0b0040;
        public static final int fragment_main = 0x7f0b0041;
        public static final int fragment_my = 0x7f0b0042;
        public static final int fragment_whitelist = 0x7f0b0043;
        /**
         * The item_ layouts are row layouts for lists, while layout_chart_today is a standalone block.
         * They are not interchangeable.
         */
        public static final int item_chart_today = 0x7f0b0044;
        public static final int item_switch_account = 0x7f0b0045;
        public static final int item_whitelist = 0x7f0b0046;
        public static final int layout_chart_today = 0x7f0b0047;

        /**
         * The private constructor prevents instantiation.
         */
        private layout() {
        }
    }

    /**
     * The only menu resource here, type 0x0c entry 0, hence 0x7f0c0000.
     */
    public static final class menu {
        public static final int main_tab_menu = 0x7f0c0000;

        private menu() {
        }
    }

    /**
     * The only mipmap entry: type 0x0d, entry 0, giving 0x7f0d0000.
     */
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int launch_1_2 = 0x7f0d0001;
        public static final int logo = 0x7f0d0002;

        private mipmap() {
        }
    }

    /**
     * aapt1 has no navigation type: the graph is the xml resource main_navigation (type 0x13), so it
     * never equals R$id.main_navigation.
     */
    public static final class navigation {
        public static final int main_navigation = 0x7f130001;

        private navigation() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f110009;
        public static final int BottomDialogStyle = 0x7f110110;
        public static final int ContentDialogStyle = 0x7f110114;

        private style() {
        }
    }

    /**
     * String ids use type 0x10. The id stays the same across locales, and the text is chosen at lookup
     * time from the active configuration.
     */
    public static final class string {
        /**
         * The agc_ names are kept as given. Their 57 entries run contiguously from 0x1b to 0x53
         * because they sort together. Refer to them only through these constants. Their meaning is not
         * visible here.
         */
        public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f10001b;
        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f10001c;
        public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f10001d;
        public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f10001e;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f10001f;
        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f100020;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f100021;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f100022;
        public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f100023;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f100024;
        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f100025;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f100026;
        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f100027;
        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f100028;
        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f100029;
        public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f10002a;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f10002b;
        public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f10002c;
        public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f10002d;
        public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f10002e;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f10002f;
        public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f100030;
        public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f100031;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f100032;
        public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f100033;
        public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f100034;
        public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f100035;
        public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f100036;
        public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f100037;
        public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f100038;
        public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f100039;
        public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f10003a;
        public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f10003b;
        public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f10003c;
        public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f10003d;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f10003e;
        public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f10003f;
        public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f100040;
        public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f100041;
        public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f100042;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f100043;
        public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f100044;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f100045;
        public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f100046;
        public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f100047;
        public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f100048;
        public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f100049;
        public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f10004a;
        public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f10004b;
        public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f10004c;
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f10004d;
        public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f10004e;
        public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f10004f;
        public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f100050;
        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f100051;
        public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f100052;
        public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f100053;
        /**
         * The jump from 0x53 to 0x70 means other string entries sit in between. String ids cannot be
         * counted from position.
         */
        public static final int app_name = 0x7f100070;
        /**
         * The common_permission_ run covers 30 entries, 0x7d to 0x9a. It mixes permission names with
         * action labels such as cancel and goto_setting_page and with failure hints, so treat the
         * prefix as a grouping, not a type.
         */
        public static final int common_permission_activity_recognition = 0x7f10007d;
        public static final int common_permission_alarm = 0x7f10007e;
        public static final int common_permission_alert = 0x7f10007f;
        public static final int common_permission_bluetooth = 0x7f100080;
        public static final int common_permission_calendar = 0x7f100081;
        public static final int common_permission_call_log = 0x7f100082;
        public static final int common_permission_camera = 0x7f100083;
        public static final int common_permission_cancel = 0x7f100084;
        public static final int common_permission_contacts = 0x7f100085;
        public static final int common_permission_goto_setting_page = 0x7f100086;
        public static final int common_permission_ignore_battery = 0x7f100087;
        public static final int common_permission_install = 0x7f100088;
        public static final int common_permission_location = 0x7f100089;
        public static final int common_permission_location_background = 0x7f10008a;
        public static final int common_permission_manage_storage = 0x7f10008b;
        /**
         * Two distinct failure hints exist, 0x8c and 0x8d. Picking the wrong constant shows the other
         * message without any error.
         */
        public static final int common_permission_manual_assign_fail_hint = 0x7f10008c;
        public static final int common_permission_manual_fail_hint = 0x7f10008d;
        public static final int common_permission_media_location = 0x7f10008e;
        public static final int common_permission_microphone = 0x7f10008f;
        public static final int common_permission_not_disturb = 0x7f100090;
        public static final int common_permission_notification = 0x7f100091;
        public static final int common_permission_notification_listener = 0x7f100092;
        public static final int common_permission_phone = 0x7f100093;
        public static final int common_permission_sensors = 0x7f100094;
        public static final int common_permission_setting = 0x7f100095;
        public static final int common_permission_sms = 0x7f100096;
        public static final int common_permission_storage = 0x7f100097;
        public static final int common_permission_task = 0x7f100098;
        public static final int common_permission_vpn = 0x7f100099;
        public static final int common_permission_window = 0x7f10009a;
        public static final int common_dialog_notice_title = 0x7f10009b;
        public static final int common_dialog_settings_permission_negative = 0x7f10009c;
        public static final int common_dialog_settings_permission_positive = 0x7f10009d;

        /**
         * The private constructor prevents instantiation, and every member is a static constant.
         */
        private string() {
        }
    }
}
