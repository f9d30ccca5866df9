/*
 * Binds the debug config page. mapBindings fills a three-slot array with the LinearLayout root at
 * slot 0 and the two status TextViews at slots 1 and 2. The private constructor casts them into
 * fields, registers this binding on the root and schedules a pass. With no variables,
 * executeBindings only clears mDirtyFlags.
 */
package app.debug.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of the debug config page (debug_cfg_fragment), as the data-binding compiler writes one.
 */
public class ActivityDebugConfigBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.R.id.audit_status_text, 1);
        sViewsWithIds.put(app.R.id.ad_status_text, 2);
    }
    public final LinearLayout rootLayout;
    public final TextView auditStatusText;
    public final TextView adStatusText;
    public long mDirtyFlags = -1L;

    public ActivityDebugConfigBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityDebugConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        auditStatusText = (TextView) bindings[1];
        adStatusText = (TextView) bindings[2];
        // Clears the binding tag the layout left on the root once the root is found, leaving the
        // tag free for other use.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // These synchronized reads pair with the synchronized writes in invalidateAll and
        // executeBindings, since a plain long read need not be atomic.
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
