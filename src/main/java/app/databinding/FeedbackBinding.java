/*
 * Binds the feedback form. Fourteen ids map to slots 1 to 14 of the bindings array, slot 0 is the
 * ConstraintLayout root, and eleven of the slots go to FeedbackBaseBinding. Slots 6 to 8 hold
 * radio buttons that the base class does not expose, so they are found but kept in no field. With
 * no variables, the dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.calrinex.ui.widget.AutoStateInsetView;
import com.dn.common.widget.PictureBar;

import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;

/**
 * Binding of the feedback and report form (fragment_report).
 */
public class FeedbackBinding extends FeedbackBaseBinding {
    /**
     * These slot numbers, not the base class's parameter order, decide which array index each
     * field takes below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.status_bar, 1);
        sViewsWithIds.put(ViewIds.pc_bar, 2);
        sViewsWithIds.put(ViewIds.tv_category, 3);
        sViewsWithIds.put(ViewIds.rg, 4);
        sViewsWithIds.put(ViewIds.rb_feature, 5);
        sViewsWithIds.put(ViewIds.rb_effect, 6);
        sViewsWithIds.put(ViewIds.rb_feedback, 7);
        sViewsWithIds.put(ViewIds.rb_fuck, 8);
        sViewsWithIds.put(ViewIds.et_question, 9);
        sViewsWithIds.put(ViewIds.tv_order, 10);
        sViewsWithIds.put(ViewIds.tv_order_des, 11);
        sViewsWithIds.put(ViewIds.et_order, 12);
        sViewsWithIds.put(ViewIds.et_phone, 13);
        sViewsWithIds.put(ViewIds.tv_submit, 14);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root and the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: featureRadio takes slot 5 (rb_feature), orderEdit slot 12 (et_order) and
        // statusBar slot 1, so editing the table means editing these indexes too.
        super(bindingComponent, root, 0, (RadioButton) bindings[5], (EditText) bindings[12], (EditText) bindings[13], (PictureBar) bindings[2], (EditText) bindings[9], (RadioGroup) bindings[4], (AutoStateInsetView) bindings[1], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[14]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets the dirty flag to 1 and requests a rebind, and executeBindings later
        // clears the flag.
        invalidateAll();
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
