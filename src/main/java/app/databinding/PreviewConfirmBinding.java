/*
 * Binds a photo preview and confirm layout with no variables to its views. mapBindings collects
 * seven views; the private constructor passes six of them to PhotoPreviewBaseBinding and keeps the
 * ConstraintLayout root in mboundView0. mDirtyFlags records whether a rebind is pending.
 * invalidateAll sets it to 1, executeBindings clears it to 0 and hasPendingBindings tests it for
 * nonzero, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.ui.photo.widget.PhotoPreviewView;
import com.norlenia.stroketextviewlibrary.StrokeTextView;
import com.calrinex.ui.widget.AutoStateInsetView;

import app.res.ids.ViewIds;

public class PreviewConfirmBinding extends PhotoPreviewBaseBinding {
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 6; slot 0 stays free for the root layout.
        sViewsWithIds.put(ViewIds.insert_view, 1);
        sViewsWithIds.put(ViewIds.previewView, 2);
        sViewsWithIds.put(ViewIds.next, 3);
        sViewsWithIds.put(ViewIds.confirm_button, 4);
        sViewsWithIds.put(ViewIds.desc, 5);
        sViewsWithIds.put(ViewIds.title, 6);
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

    public PreviewConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 is the root slot plus six ids; title at index 6 needs the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PreviewConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: confirm_button from slot 4 goes first as
        // the AppCompatTextView. desc from slot 5 and title from slot 6 are both StrokeTextView,
        // so only their position decides which field each one fills.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (StrokeTextView) bindings[5], (AutoStateInsetView) bindings[1], (LinearLayoutCompat) bindings[3], (PhotoPreviewView) bindings[2], (StrokeTextView) bindings[6]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts one pending rebind; executeBindings later resets the flags without touching any
        // view.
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
            // Resets the flags so hasPendingBindings turns false, with nothing else to apply since
            // the layout has no variables.
            mDirtyFlags = 0L;
        }
    }

}
