/*
 * Binds a small layout with a LinearLayout root, an icon inside a FrameLayout, a cover view and a
 * content text view. mapBindings fills a five-slot array from sViewsWithIds, the private
 * constructor casts slots 1 to 4 into IconCoverBindingBase, and the root in slot 0 stays here.
 * Without layout variables, the binding keeps only a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

public class IconCoverBinding extends IconCoverBindingBase {

    /**
     * Four ids take slots 1 to 4, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.icon_layout, 1);
        sViewsWithIds.put(ViewIds.icon, 2);
        sViewsWithIds.put(ViewIds.cover, 3);
        sViewsWithIds.put(ViewIds.content, 4);
    }

    public final LinearLayout rootLayout;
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

    public IconCoverBinding(DataBindingComponent bindingComponent, View rootView) {
        // The count is 5: four mapped ids plus root slot 0.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private IconCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in reverse slot order, from content (slot 4) down to icon_layout (slot 1), to
        // match the base constructor's parameters.
        super(bindingComponent, root, 0,

                (AppCompatTextView) bindings[4]

                , (View) bindings[3]

                , (ImageView) bindings[2]

                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. The keyed tag stored next on the root view is unaffected.
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

}
