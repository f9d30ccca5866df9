/*
 * Binds a layout that has no variables to its views. The public constructor walks the inflated
 * tree with mapBindings, and the private one passes the views it found to VideoBaseBinding and
 * registers the binding on the root. After that, the only state is mDirtyFlags: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.common.widget.PictureBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.calrinex.ui.widget.AutoStateInsetView;

import app.res.ids.ViewIds;

public class EditPlaceBinding extends VideoBaseBinding {
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1;
     * any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.v_status_bar, 1);
        sViewsWithIds.put(ViewIds.pb_bar, 2);
        sViewsWithIds.put(ViewIds.v_reference, 3);
        sViewsWithIds.put(ViewIds.player_view, 4);
        sViewsWithIds.put(ViewIds.iv_place_gif, 5);
        sViewsWithIds.put(ViewIds.iv_add_image, 6);
        sViewsWithIds.put(ViewIds.rv_record, 7);
        sViewsWithIds.put(ViewIds.tv_make_now, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public EditPlaceBinding(DataBindingComponent bindingComponent, View root) {
        // The size 9 is slot 0 for the root ConstraintLayout plus eight mapped ids in slots 1 to
        // 8; a smaller array would have no room for tv_make_now at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private EditPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order: iv_add_image
        // from slot 6 goes first, and v_status_bar from slot 1 goes last as the
        // AutoStateInsetView.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[5], (PictureBar) bindings[2], (StyledPlayerView) bindings[4], (RecyclerView) bindings[7], (TextView) bindings[8], (Space) bindings[3], (AutoStateInsetView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
