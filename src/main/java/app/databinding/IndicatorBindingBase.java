/*
 * Holds the one EmojiAppCompatTextView of a layout as a final field. The subclass resolves the
 * view from the view tree and passes it to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

public abstract class IndicatorBindingBase extends ViewDataBinding {
    /**
     * The {@code tv_indicator_title} view.
     * type{@link EmojiAppCompatTextView}
     */
    public final EmojiAppCompatTextView indicatorTitle;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Instantiates the binding.
     */
    public IndicatorBindingBase(Object bindingComponent, View root, int localFieldCount,
                                EmojiAppCompatTextView indicatorTitle) {
        // Runs ViewDataBinding's setup first, so indicatorTitle is assigned only after the base
        // binding is constructed.
        super(bindingComponent, root, localFieldCount);
        this.indicatorTitle = indicatorTitle;
    }
}
