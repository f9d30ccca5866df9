/*
 * Binds a screen with a ConstraintLayout root, a status-bar inset view, a PictureBar and a
 * RecyclerView, and no data variables. mapBindings fills four slots: the root at 0, then
 * v_status_bar, pc_bar and rv_liked at 1, 2 and 3. The private constructor reorders them for
 * RecyclerBaseBinding3 as PictureBar (2), RecyclerView (3), AutoStateInsetView (1). dirtyFlags
 * holds the pending state: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * sets it back to 0 without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;
import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public class PictureListBinding extends RecyclerBaseBinding3 {

    /**
     * Three ids take slots 1 to 3, so the public constructor asks mapBindings for four slots.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(ViewIds.v_status_bar, 1);
        indexByViewId.put(ViewIds.pc_bar, 2);
        indexByViewId.put(ViewIds.rv_liked, 3);
    }
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set only until invalidateAll runs at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * Always returns true and keeps nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * The local field count is 0, so no observed field can change and this returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PictureListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, indexByViewId));
    }

    private PictureListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts check each slot's type, so a view of another class at one of these ids throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (PictureBar) bindings[2], (RecyclerView) bindings[3], (AutoStateInsetView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used when it scanned the root layout.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root under the dataBinding key.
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
