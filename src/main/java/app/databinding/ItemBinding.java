package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.ids.ViewIds;

public class ItemBinding extends ItemBindingBase {
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.iv_item_icon, 1);
        VIEW_ID_MAP.put(ViewIds.tv_item_name, 2);
    }

    /**
     * The layout root view.
     * type {@link ConstraintLayout}
     */
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reads as dirty before the first invalidateAll().
     */
    public long dirtyFlags = -1;

    /**
     * Instantiates the binding on the given root view.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots hold the root at 0, iv_item_icon at 1 and tv_item_name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    // Views found under the root; index 0 is the layout root.
    private ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after the -1 field initializer has run, so its write of 1 is the value
        // left.
        this.invalidateAll();
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        // Holds this instance's lock, so a clear cannot interleave with invalidateAll() or hasPendingBindings().
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns whether any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
