package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dn.common.widget.PictureBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.calrinex.ui.widget.AutoStateInsetView;

import app.res.ids.ViewIds;

public class PictureBinding extends PictureBindingBase {
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Slots follow this map, not the super(...) order: iv_picture is slot 3 but is the first
        // argument.
        VIEW_ID_MAP.put(ViewIds.v_status_bar, 1);
        VIEW_ID_MAP.put(ViewIds.pc_bar, 2);
        VIEW_ID_MAP.put(ViewIds.iv_picture, 3);
        VIEW_ID_MAP.put(ViewIds.tv_confrim, 4);
    }

    /**
     * The layout root view.
     * type {@link LinearLayout}
     */
    public final LinearLayout rootLayout;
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

    public PictureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots hold the root at 0 plus the four ids mapped to 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    // Views found under the root; index 0 is the layout root.
    private PictureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: image, bar, confirm text, then
        // status bar.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[3],
                (PictureBar) bindings[2], (TextView) bindings[4],
                (AutoStateInsetView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This sets a keyed tag, which View keeps apart from the plain tag cleared above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    public void executeBindings() {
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
