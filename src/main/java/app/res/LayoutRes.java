/*
 * Names layout int constants; being compile-time constants, they are inlined into readers, which
 * must be rebuilt after a change.
 */
package app.res;

public final class LayoutRes {

    public static final int activity_permission_guide = 2131558430;

    public static final int custom_srl_classics_footer = 2131558443;

    public static final int dialog_re_confirm = 2131558468;

    public static final int pic_title_bar = 2131558583;

    public static final int vision_progress_loading = 2131558625;
}
