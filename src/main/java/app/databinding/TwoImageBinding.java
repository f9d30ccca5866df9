/*
 * Binds a layout with a LinearLayout root and two image views, and no data variables. mapBindings
 * places the root at slot 0, iv_first at 1 and iv_second at 2. The private constructor passes
 * iv_first as the ShapeableImageView and iv_second as the AppCompatImageView. State is a single
 * dirtyFlags value: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it without touching either image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;
import com.google.android.material.imageview.ShapeableImageView;

public class TwoImageBinding extends TwoImageBaseBinding {

    /**
     * Slot numbers must stay below the array size of 3 passed to mapBindings.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(ViewIds.iv_first, 1);
        indexByViewId.put(ViewIds.iv_second, 2);
    }
    public final LinearLayout rootLayout;
    /**
     * All bits are set only until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Always returns true and ignores both arguments.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * The local field count is 0, so this always returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TwoImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, indexByViewId));
    }

    private TwoImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require iv_first to be a ShapeableImageView and iv_second an
        // AppCompatImageView; otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on when it scanned the layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
