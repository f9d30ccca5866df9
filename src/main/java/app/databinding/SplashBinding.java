package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ids.ViewIds;

public class SplashBinding extends SplashBindingBase {
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0 is kept for the root, so the mapped ids start at 1.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.fl_splash_contain, 1);
        VIEW_ID_MAP.put(ViewIds.iv_logo, 2);
        VIEW_ID_MAP.put(ViewIds.tv_name, 3);
    }

    /**
     * The layout root view.
     * type {@link ConstraintLayout}
     */
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty from construction until executeBindings() clears it.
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

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots hold the root at 0 plus the three ids mapped to 1 to 3. Adding an id means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    // Views found under the root; index 0 is the layout root.
    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]
                , (ImageView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the -1 initializer, which Java applies only once super(...) returns, so
        // the flag of 1 is kept.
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
