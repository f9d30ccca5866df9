/*
 * Names view id int constants. DialogBinding and TitleBarBinding register some of them in their
 * viewIdMap tables, where ViewDataBinding.mapBindings matches each against the inflated views' ids
 * to fill a binding slot.
 */
package app.res;

public final class IdRes {

    /**
     * bg, space, icon, title, desc and both button ids feed DialogBinding; iv_return, tv_title and
     * iv_func feed TitleBarBinding.
     */
    public static final int bg = 2131361917;

    public static final int cancel_button = 2131361940;

    public static final int confirm_button = 2131361973;

    public static final int desc = 2131362001;

    public static final int down = 2131362016;

    public static final int icon = 2131362153;

    public static final int inset = 2131362168;

    public static final int iv_func = 2131362199;

    public static final int iv_return = 2131362222;

    public static final int loading_pb = 2131362277;

    public static final int loading_text_tv = 2131362280;

    public static final int space = 2131362466;

    public static final int srl_classics_arrow = 2131362481;

    public static final int srl_classics_progress = 2131362483;

    public static final int srl_classics_title = 2131362484;

    public static final int text = 2131362524;

    public static final int title = 2131362543;

    public static final int tv_title = 2131362615;

    public static final int up = 2131362633;
}
