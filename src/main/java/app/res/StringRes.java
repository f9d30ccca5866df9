/*
 * Names string int constants, seven srl_footer entries plus text_loading; as compile-time
 * constants they are inlined into each reader.
 */
package app.res;

public final class StringRes {

    public static final int srl_footer_failed = 2131886348;

    public static final int srl_footer_finish = 2131886349;

    public static final int srl_footer_loading = 2131886350;

    public static final int srl_footer_nothing = 2131886351;

    public static final int srl_footer_pulling = 2131886352;

    public static final int srl_footer_refreshing = 2131886353;

    public static final int srl_footer_release = 2131886354;

    public static final int text_loading = 2131886430;
}
