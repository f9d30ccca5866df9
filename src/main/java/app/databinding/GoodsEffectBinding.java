/*
 * Binds a layout with a LinearLayout root, a ShapeableImageView and a text view, and no data
 * variables. mapBindings fills a three-slot array: 0 is the root, 1 is iv_goods_effect and 2 is
 * tv_effect. The private constructor passes slots 1 and 2 to GoodsEffectBaseBinding as goodsImage
 * and effectText. A single dirtyFlags field tracks pending work: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings resets it to 0 without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;
import com.google.android.material.imageview.ShapeableImageView;

public class GoodsEffectBinding extends GoodsEffectBaseBinding {

    /**
     * The slot numbers here must stay below the array size of 3 that the public constructor
     * passes.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(ViewIds.iv_goods_effect, 1);
        indexByViewId.put(ViewIds.tv_effect, 2);
    }
    public final LinearLayout rootLayout;
    /**
     * All bits are set only until invalidateAll runs at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * Always returns true and stores nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * The local field count is 0, so there are no observed fields and this returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public GoodsEffectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, indexByViewId));
    }

    private GoodsEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
