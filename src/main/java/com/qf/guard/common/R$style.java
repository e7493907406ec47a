package com.qf.guard.common;

/**
 * Style resource ids, all with type byte 0x11, and they need not be consecutive.
 */
public final class R$style {
    public static final int AppTheme = 0x7f110009;

    public static final int BottomDialogStyle = 0x7f110110;

    public static final int ContentDialogStyle = 0x7f110114;

    public static final int ItemSelector = 0x7f110116;

    public static final int LaunchTheme = 0x7f110117;

    public static final int TextViewStyle = 0x7f110200;

    public static final int dialogBottomAnim = 0x7f110427;

    private R$style() {}
}
