/*
 * Binds a video-player layout whose root is a CardView. mapBindings fills a three-slot array, and
 * the private constructor passes the cover (slot 2), player view (slot 1) and root card (slot 0)
 * to VideoPlayerBaseBinding. It then clears the card's tag, attaches itself with setRootTag and
 * calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class VideoPlayerBinding extends VideoPlayerBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // player_view takes slot 1 and cover takes slot 2, so the array needs size 3 with the root
        // at 0.
        sViewsWithIds.put(ViewIds.player_view, 1);
        sViewsWithIds.put(ViewIds.cover, 2);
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

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              ,(AppCompatImageView) bindings[2]
            ,(StyledPlayerView) bindings[1]
            ,(CardView) bindings[0]
        );
        // cardView was stored by the super call from slot 0, which is why this class declares no
        // root field of its own.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts a rebind through ViewDataBinding rather than running executeBindings on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
