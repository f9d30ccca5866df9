/*
 * Binds a dialog layout with a ConstraintLayout root, an icon and a confirm button, and no data
 * variables. The public constructor has mapBindings fill three slots: the root at 0, icon at 1 and
 * confirm_button at 2. The private constructor then passes the button view before the icon to
 * IconDialogBaseBinding. dirtyFlags is set by invalidateAll, checked by hasPendingBindings and
 * zeroed by executeBindings. None of these methods changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class IconDialogBinding extends IconDialogBaseBinding {

    /**
     * Maps icon to slot 1 and confirm_button to slot 2. The array size of 3 covers these plus the
     * root.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(ViewIds.icon, 1);
        indexByViewId.put(ViewIds.confirm_button, 2);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, and the constructor replaces that with 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Returns true for any id and discards the value.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields are tracked, so this always returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public IconDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, indexByViewId));
    }

    private IconDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast only to View, so confirm_button can be any view type.
        super(bindingComponent, root, 0, (View) bindings[2], (AppCompatImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding retrievable from the root view.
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
