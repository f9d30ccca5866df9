/*
 * Binds a layout with a NestedScrollView root around one RecyclerView, with no variables. The id
 * table maps rv_video to slot 1. The private constructor gives that RecyclerView to
 * RecyclerBaseBinding, keeps the root as scrollView, registers the binding on it and calls
 * invalidateAll(). That sets a pending flag, which executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;

public class VideoListBinding extends RecyclerBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.rv_video, 1);
    }

    public long mDirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public VideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and rv_video at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private VideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 1 must hold a RecyclerView, or this cast throws before any field is set.
        super(bindingComponent, view, 0, (RecyclerView) objects[1]);

        // The final scrollView field has no initializer, so it gets its single assignment here;
        // slot 0 must be a NestedScrollView.
        scrollView = (NestedScrollView) objects[0];
        scrollView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public final NestedScrollView scrollView;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
