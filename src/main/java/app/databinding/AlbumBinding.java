package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.album.core.widget.RecyclerPreloadView;
import com.dn.common.widget.PictureBar;

import app.res.ids.ViewIds;

public class AlbumBinding extends AlbumBindingBase {
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The slot order differs from the argument order: fl_ad_contain is slot 4 but is passed
        // second to super(...).
        VIEW_ID_MAP.put(ViewIds.bar_album, 1);
        VIEW_ID_MAP.put(ViewIds.rv_album, 2);
        VIEW_ID_MAP.put(ViewIds.rv_cur, 3);
        VIEW_ID_MAP.put(ViewIds.fl_ad_contain, 4);
    }

    /**
     * The layout root view.
     * type {@link ConstraintLayout}
     */
    public final ConstraintLayout rootLayout;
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

    public AlbumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots hold the root at 0 plus the four ids mapped to 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    // Views found under the root; index 0 is the layout root.
    private AlbumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PictureBar) bindings[1],
                (FrameLayout) bindings[4],
                (RecyclerView) bindings[2],
                (RecyclerPreloadView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This clears the plain tag. The binding goes under the keyed tag next, which View stores
        // apart.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the -1 field initializer, so the flag it sets is kept.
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
