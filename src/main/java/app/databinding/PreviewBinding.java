/*
 * Binds a layout whose root and seven id-tagged views are looked up once, with no variables. The
 * public constructor has mapBindings fill an eight-slot array keyed by VIEW_ID_MAP, and the
 * private constructor casts each slot and passes it to PreviewBindingBase. dirtyFlags is read and
 * written under the instance lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dn.picture.ui.photo.widget.PhotoPreviewView;
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView;
import com.calrinex.ui.widget.AutoStateInsetView;

import app.res.ids.ViewIds;

public class PreviewBinding extends PreviewBindingBase {
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is left for the layout
     * root, so the ids use slots 1 to 7.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.insert_view, 1);
        VIEW_ID_MAP.put(ViewIds.guide, 2);
        VIEW_ID_MAP.put(ViewIds.previewView, 3);
        VIEW_ID_MAP.put(ViewIds.container, 4);
        VIEW_ID_MAP.put(ViewIds.discount_view, 5);
        VIEW_ID_MAP.put(ViewIds.close, 6);
        VIEW_ID_MAP.put(ViewIds.first_week_tips, 7);
    }

    /**
     * The layout root view.
     * type {@link ConstraintLayout}
     */
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll() then replaces it with 1.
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

    public PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array length of 8 covers slot 0 plus the seven ids. An id not found under the root
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    // Views found under the root; index 0 is the layout root.
    private PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, ViewIds.close maps to 6, so bindings[6] becomes closeButton. A cast throws
        // ClassCastException if the view under that id has another type.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (FrameLayout) bindings[4]
                , (FirstWeekDiscountView) bindings[5], (AppCompatTextView) bindings[7]
                , (Space) bindings[2], (AutoStateInsetView) bindings[1]
                , (PhotoPreviewView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
