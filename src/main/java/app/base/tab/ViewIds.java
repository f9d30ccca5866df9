/*
 * Each constant is read from the kits UI module's R class, so it always equals that id.
 */
package app.base.tab;

/** The view ids of the bottom tab item (scenes_lib_kits_item_tab) that its binding maps. */
public final class ViewIds {
    public static final int item_tab_iv = app.kits.ui.R.id.item_tab_iv;
    public static final int item_tab_tv = app.kits.ui.R.id.item_tab_tv;
}
