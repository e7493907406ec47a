package com.qf.guard.common;

/**
 * The index constants are positions in the arrays below, not resource ids. Use them only with a
 * TypedArray obtained from that same array.
 */
public final class R$styleable {
    /**
     * StripCardLayout_* run from 0 to 12 across its 13 entries. For example, index 5 reads
     * StripCardLayout[5], which is 0x7f030367, R$attr.scl_icon.
     */
    public static final int StripCardLayout_scl_botLineColor = 0;

    public static final int StripCardLayout_scl_botLineHeight = 1;

    public static final int StripCardLayout_scl_botLineMarginEnd = 2;

    public static final int StripCardLayout_scl_botLineMarginStart = 3;

    public static final int StripCardLayout_scl_botLineVisible = 4;

    public static final int StripCardLayout_scl_icon = 5;

    public static final int StripCardLayout_scl_iconHeight = 6;

    public static final int StripCardLayout_scl_iconMarginStart = 7;

    public static final int StripCardLayout_scl_iconWidth = 8;

    public static final int StripCardLayout_scl_title = 9;

    public static final int StripCardLayout_scl_titleColor = 10;

    public static final int StripCardLayout_scl_titleMarginStart = 11;

    public static final int StripCardLayout_scl_titleSize = 12;

    /**
     * ToolbarLayout indices restart at 0 and run to 19 across its 20 entries. Index 19 is
     * 0x7f03045c, R$attr.tl_titleText.
     */
    public static final int ToolbarLayout_tl_backColor = 0;

    public static final int ToolbarLayout_tl_backHeight = 1;

    public static final int ToolbarLayout_tl_backIcon = 2;

    public static final int ToolbarLayout_tl_backVisible = 3;

    public static final int ToolbarLayout_tl_backWidth = 4;

    public static final int ToolbarLayout_tl_closeColor = 5;

    public static final int ToolbarLayout_tl_closeHeight = 6;

    public static final int ToolbarLayout_tl_closeIcon = 7;

    public static final int ToolbarLayout_tl_closeVisible = 8;

    public static final int ToolbarLayout_tl_closeWidth = 9;

    public static final int ToolbarLayout_tl_statusBarColor = 10;

    public static final int ToolbarLayout_tl_statusBarVisible = 11;

    public static final int ToolbarLayout_tl_titleBarColor = 12;

    public static final int ToolbarLayout_tl_titleBarHeight = 13;

    public static final int ToolbarLayout_tl_titleBarVisible = 14;

    public static final int ToolbarLayout_tl_titleColor = 15;

    public static final int ToolbarLayout_tl_titleGravity = 16;

    public static final int ToolbarLayout_tl_titleMarginStart = 17;

    public static final int ToolbarLayout_tl_titleSize = 18;

    public static final int ToolbarLayout_tl_titleText = 19;

    /**
     * The array order must match the index constants above. Inserting or moving an id shifts every
     * index after it.
     */
    public static final int[] StripCardLayout = { 0x7f030362, 0x7f030363, 0x7f030364, 0x7f030365, 0x7f030366, 0x7f030367, 0x7f030368, 0x7f030369, 0x7f03036a, 0x7f03036b, 0x7f03036c, 0x7f03036d, 0x7f03036e };

    public static final int[] ToolbarLayout = { 0x7f030449, 0x7f03044a, 0x7f03044b, 0x7f03044c, 0x7f03044d, 0x7f03044e, 0x7f03044f, 0x7f030450, 0x7f030451, 0x7f030452, 0x7f030453, 0x7f030454, 0x7f030455, 0x7f030456, 0x7f030457, 0x7f030458, 0x7f030459, 0x7f03045a, 0x7f03045b, 0x7f03045c };

    private R$styleable() {}
}
