/*
 * Pairs each int array with index constants naming positions in it: ClassicsFooter has 18 entries
 * indexed 0 to 17, LoadingTextView 5 indexed 0 to 4, and VerticalScrollTextView 6 indexed 0 to 5.
 */
package app.res;

public final class StyleableRes {

    /**
     * Indices follow the order of the ClassicsFooter array entries, so inserting an entry into the
     * array shifts every later index.
     */
    public static final int ClassicsFooter_srlAccentColor = 0;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 1;

    public static final int ClassicsFooter_srlDrawableArrow = 2;

    public static final int ClassicsFooter_srlDrawableArrowSize = 3;

    public static final int ClassicsFooter_srlDrawableMarginRight = 4;

    public static final int ClassicsFooter_srlDrawableProgress = 5;

    public static final int ClassicsFooter_srlDrawableProgressSize = 6;

    public static final int ClassicsFooter_srlDrawableSize = 7;

    public static final int ClassicsFooter_srlFinishDuration = 8;

    public static final int ClassicsFooter_srlPrimaryColor = 9;

    public static final int ClassicsFooter_srlTextFailed = 10;

    public static final int ClassicsFooter_srlTextFinish = 11;

    public static final int ClassicsFooter_srlTextLoading = 12;

    public static final int ClassicsFooter_srlTextNothing = 13;

    public static final int ClassicsFooter_srlTextPulling = 14;

    public static final int ClassicsFooter_srlTextRefreshing = 15;

    public static final int ClassicsFooter_srlTextRelease = 16;

    public static final int ClassicsFooter_srlTextSizeTitle = 17;

    /**
     * Example: ClassicsFooter_srlTextSizeTitle = 17 selects the last of these 18 entries; the
     * values are listed in ascending order.
     */
    public static final int[] ClassicsFooter = new int[]{2130969387, 2130969389, 2130969393, 2130969394,
            2130969395, 2130969396, 2130969397, 2130969398, 2130969420, 2130969436, 2130969440, 2130969441,
            2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969449};

    /**
     * Indices 0 to 4 address the five LoadingTextView entries in order.
     */
    public static final int LoadingTextView_lt_radius = 0;

    public static final int LoadingTextView_lt_text = 1;

    public static final int LoadingTextView_lt_textBold = 2;

    public static final int LoadingTextView_lt_textColor = 3;

    public static final int LoadingTextView_lt_textSize = 4;

    public static final int[] LoadingTextView = new int[]{2130969170, 2130969171, 2130969172, 2130969173,
            2130969174};

    /**
     * Indices 0 to 5 address the six VerticalScrollTextView entries in order.
     */
    public static final int VerticalScrollTextView_vst_animDuration = 0;

    public static final int VerticalScrollTextView_vst_scrollOrientation = 1;

    public static final int VerticalScrollTextView_vst_singleLine = 2;

    public static final int VerticalScrollTextView_vst_sleepTime = 3;

    public static final int VerticalScrollTextView_vst_textColor = 4;

    public static final int VerticalScrollTextView_vst_textSize = 5;

    /**
     * vst_textSize = 5 is the last slot, matching the six entries.
     */
    public static final int[] VerticalScrollTextView = new int[]{2130969636, 2130969637, 2130969638,
            2130969639, 2130969640, 2130969641};
}
