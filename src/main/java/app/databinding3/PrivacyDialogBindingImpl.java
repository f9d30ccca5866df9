/*
 * Builds the concrete privacy dialog binding. A static table maps each layout view ID to slots 1
 * to 7 of a bindings array. The constructor casts those slots into the parent's fields and keeps
 * slot 0 as the root. One long of dirty flags, guarded by the instance lock, is cleared, tested
 * and set by the three overrides.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PrivacyDialogBindingImpl extends PrivacyDialogBinding
{
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    
    static {
        viewIdIndexes.put(ViewIds.tv_warm_reminder, 1);
        viewIdIndexes.put(ViewIds.tv_privacy, 2);
        viewIdIndexes.put(ViewIds.tv_privacy_introduction, 3);
        viewIdIndexes.put(ViewIds.ll_agree, 4);
        viewIdIndexes.put(ViewIds.iv_agree, 5);
        viewIdIndexes.put(ViewIds.tv_read_and_enter, 6);
        viewIdIndexes.put(ViewIds.tv_disagree, 7);
    }
    
    public PrivacyDialogBindingImpl(final g.m.d dataBindingComponent, final View view) {
        // Eight slots cover the root at index 0 plus the seven table entries. The resulting array
        // feeds the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.w(dataBindingComponent, view, 8, null, PrivacyDialogBindingImpl.viewIdIndexes));
    }
    
    // Views are looked up once and handed to the super constructor
    private PrivacyDialogBindingImpl(final g.m.d dataBindingComponent, final View view, final Object[] bindings) {
        // Slot numbers follow the static table: 5 is the icon, 4 the agree row, 7 disagree, 2 and
        // 3 the privacy texts, 6 read-and-enter and 1 the last argument.
        super(dataBindingComponent, view, 0, (ImageView)bindings[5], (LinearLayout)bindings[4], (TextView)bindings[7], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[1]);
        // All bits are set for now; k below overwrites the value with 1 before the constructor
        // returns.
        this.dirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag(null);
        view.setTag(g.m.h.a.dataBinding, this);
        this.k();
    }
    
    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean h() {
        // Reads under the same lock that d and k write under, so it sees their latest value.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // y runs after the lock is released, so the lock is not held during that call.
        this.y();
    }
}
