/*
 * Binds a layout whose root and six id-tagged views are looked up once, with no variables.
 * mapBindings fills a seven-slot array keyed by VIEW_ID_MAP, the private constructor casts each
 * slot into VideoBindingBase, and invalidateAll then marks the binding dirty. dirtyFlags is the
 * only mutable state and is guarded by the instance lock: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dn.common.widget.PictureBar;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.calrinex.ui.widget.AutoStateInsetView;

import app.res.ids.ViewIds;

public class VideoBinding extends VideoBindingBase {
    /**
     * Maps the ids to slots 1 to 6, leaving slot 0 for the root.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.insert_view, 1);
        VIEW_ID_MAP.put(ViewIds.pc_bar, 2);
        VIEW_ID_MAP.put(ViewIds.video_view, 3);
        VIEW_ID_MAP.put(ViewIds.close, 4);
        VIEW_ID_MAP.put(ViewIds.vip_sub_view, 5);
        VIEW_ID_MAP.put(ViewIds.fl_splash_contain, 6);
    }

    /**
     * The layout root view.
     * type {@link ConstraintLayout}
     */
    public final ConstraintLayout rootLayout;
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

    public VideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    // Views found under the root; index 0 is the layout root.
    private VideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows VideoBindingBase's parameters: close (slot 4) first, then
        // fl_splash_contain (6), insert_view (1), pc_bar (2), video_view (3) and vip_sub_view (5).
        super(bindingComponent, root, 0,(AppCompatImageView) bindings[4], (FrameLayout) bindings[6]
                , (AutoStateInsetView) bindings[1],(PictureBar) bindings[2]
        , (StyledPlayerView) bindings[3], (VipSubscribeView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last, so every view is set before the binding is marked dirty and a rebind is
        // requested.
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
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // requested.
        this.requestRebind();
    }
}
