/*
 * Binds the debug panel. The public constructor has mapBindings collect eleven views: the
 * LinearLayout root at slot 0 and ten ids from sViewsWithIds at slots 1 to 10. The private
 * constructor casts each slot to its field, tags the root with this binding and calls
 * invalidateAll. No variables are declared, so the scheduled pass reaches executeBindings and only
 * clears mDirtyFlags.
 */
package app.debug.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of the debug panel (debug_activity), as the data-binding compiler writes one.
 */
public class ActivityDebugBinding extends ViewDataBinding {
    /**
     * Each value is the bindings index for that id. A new view needs the next free slot, 11, and
     * the count passed to mapBindings raised to 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.R.id.env_text, 1);
        sViewsWithIds.put(app.R.id.log_text, 2);
        sViewsWithIds.put(app.R.id.btn_debug, 3);
        sViewsWithIds.put(app.R.id.btn_server_url, 4);
        sViewsWithIds.put(app.R.id.btn_alt_url, 5);
        sViewsWithIds.put(app.R.id.btn_environment, 6);
        sViewsWithIds.put(app.R.id.btn_config, 7);
        sViewsWithIds.put(app.R.id.btn_log, 8);
        sViewsWithIds.put(app.R.id.btn_coroutine, 9);
        sViewsWithIds.put(app.R.id.btn_pocket_test, 10);
    }
    public final LinearLayout rootLayout;
    public final TextView envText;
    public final TextView logText;
    public final Button btnDebug;
    public final Button btnServerUrl;
    public final Button btnAltUrl;
    public final Button btnEnvironment;
    public final Button btnConfig;
    public final Button btnLog;
    public final Button btnCoroutine;
    public final Button btnPocketTest;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to the
     * single bit this binding uses.
     */
    public long mDirtyFlags = -1L;

    public ActivityDebugBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityDebugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts follow the table: slot 1 env_text becomes envText, slot 4 btn_server_url becomes
        // btnServerUrl, and so on. A mismatch between a slot's view type and its cast throws
        // ClassCastException here.
        rootLayout = (LinearLayout) bindings[0];
        envText = (TextView) bindings[1];
        logText = (TextView) bindings[2];
        btnDebug = (Button) bindings[3];
        btnServerUrl = (Button) bindings[4];
        btnAltUrl = (Button) bindings[5];
        btnEnvironment = (Button) bindings[6];
        btnConfig = (Button) bindings[7];
        btnLog = (Button) bindings[8];
        btnCoroutine = (Button) bindings[9];
        btnPocketTest = (Button) bindings[10];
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
