/*
 * Abstract ViewDataBinding base that AutoPollListBinding extends; its constructor takes an
 * AutoPollRecyclerView and a loading text view and hands only component, root and flag count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.AutoPollRecyclerView;

public abstract class AutoPollBaseBinding extends ViewDataBinding {
    public AutoPollBaseBinding(Object component, View root, int flagCount, AutoPollRecyclerView autoRv, AppCompatTextView loading) {
        super(component, root, flagCount);
    }
}
