/*
 * Names drawable int constants; as static final primitives they are inlined into each class that
 * reads them, so a changed value takes effect only after those classes are recompiled.
 */
package app.res;

public final class DrawableRes {

    public static final int gradient_bg_re_confirm_dialog = 2131230964;

    public static final int ic_retention_pop_emoticon = 2131231033;

    public static final int ic_return_black_left = 2131231034;

    public static final int ps_image_placeholder = 2131231193;

    public static final int ps_ic_placeholder = 2131231191;

    public static final int shape_cancel_btn = 2131231292;

    public static final int shape_confirm_btn = 2131231293;

    public static final int vision_bg_loading = 2131231419;
}
