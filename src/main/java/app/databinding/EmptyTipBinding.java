/*
 * Binds the empty works tip. mapBindings finds the root and four views by id, and the four go to
 * FrameTextBaseBinding as a FrameLayout, an ImageView and two TextViews. inflate creates the
 * binding from item_works_empty without a parent, and the dirty flag only records a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.res.ids.ViewIds;
import app.res.ids.LayoutIds;

/**
 * Binding of the empty works list tip (item_works_empty).
 */
public class EmptyTipBinding extends FrameTextBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array: fl_content 1, image 2, tv_empty_tip 3,
     * tv_describe 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.fl_content, 1);
        sViewsWithIds.put(ViewIds.image, 2);
        sViewsWithIds.put(ViewIds.tv_empty_tip, 3);
        sViewsWithIds.put(ViewIds.tv_describe, 4);
    }
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public EmptyTipBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EmptyTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, so if the view at one of these ids changes type,
        // construction throws ClassCastException here.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static EmptyTipBinding inflate(LayoutInflater inflater) {
        // With no parent and no attachment, the caller must add the returned root to a view
        // hierarchy.
        return DataBindingUtil.inflate(inflater, LayoutIds.item_works_empty, null, false);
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
