/*
 * Binds a list section with a LinearLayout root, an emoji-capable title text view and a
 * RecyclerView, and no data variables. mapBindings returns three slots: the root at 0,
 * tv_list_title at 1 and rv_home_list at 2. The private constructor passes slot 2 before slot 1,
 * which is the parameter order of EmojiListBaseBinding. invalidateAll marks the binding dirty and
 * requests a rebind. executeBindings only resets dirtyFlags, so hasPendingBindings turns false
 * afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;

public class HomeListBinding extends EmojiListBaseBinding {

    /**
     * Ids that are not in this map, and carry no binding tag, are left as null in the mapBindings
     * array.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(ViewIds.tv_list_title, 1);
        indexByViewId.put(ViewIds.rv_home_list, 2);
    }
    public final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Accepts any id and value, ignores them and returns true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * There are no local fields, since the count passed up is 0, so this is always false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public HomeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, indexByViewId));
    }

    private HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView comes first and the title second. Swapping them would fail with a
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (EmojiAppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding under the dataBinding tag key on the root view.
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
