/*
 * Holds the three views of a row, taking them through a protected constructor so the subclass
 * decides which found view fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of one row of the mine page (item_mine_layout): its root, icon and text.
 */
public abstract class IconContentBaseBinding extends ViewDataBinding {
    public final TextView contentText;
    public final ImageView iconImage;
    public final LinearLayout llRoot;

    /**
     * Parameters are positional, but contentText and iconImage differ in type, so a swapped pair
     * fails to compile.
     */
    protected IconContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, ImageView iconImage, LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.llRoot = llRoot;
    }
}
