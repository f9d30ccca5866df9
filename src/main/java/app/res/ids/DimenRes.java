/*
 * Holds fixed int identifiers. peek_offset is set in the static block, so unlike the others it is
 * no compile-time constant, and callers read it at run time.
 */
package app.res.ids;

public final class DimenRes {

    public static final int dp_10 = 2131165344;

    public static final int half_page_margin = 2131165385;

    public static final int peek_offset;

    public static final int tab_item_bottom_margin = 2131165583;

    public static final int tab_item_home_page_bottom_margin = 2131165584;

    static {
        peek_offset = 2131165579;
    }
}
