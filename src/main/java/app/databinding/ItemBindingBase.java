/*
 * Holds a ShapeableImageView and a TextView of a layout in final fields, so callers can reach them
 * without lookups. The subclass finds both views under the root and supplies them to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBindingBase extends ViewDataBinding {
    /**
     * The {@code iv_item_icon} view.
     * type{@link ShapeableImageView}
     */
    public final ShapeableImageView itemIcon;
    /**
     * The {@code tv_item_name} view.
     * type{@link TextView}
     */
    public final TextView itemName;

    /**
     * Instantiates the binding.
     */
    public ItemBindingBase(
            Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView itemIcon,
            TextView itemName) {
        // Base setup runs first; then both views are stored exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.itemIcon = itemIcon;
        this.itemName = itemName;
    }
}
