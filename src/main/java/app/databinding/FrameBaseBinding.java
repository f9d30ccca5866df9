/*
 * Abstract ViewDataBinding base that keeps the given FrameLayout as flChoiceGoods after passing
 * component, root and flag count up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout flChoiceGoods;
    public FrameBaseBinding(Object component, View root, int flagCount, FrameLayout flChoiceGoods) {
        super(component, root, flagCount);
        this.flChoiceGoods = flChoiceGoods;
    }
}
