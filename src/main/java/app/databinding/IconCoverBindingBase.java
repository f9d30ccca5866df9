/*
 * Stores the content, cover and icon views passed in by IconCoverBinding as public final fields,
 * after handing the root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconCoverBindingBase extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView content;

    public final android.view.View cover;

    public final android.widget.ImageView icon;

    /**
     * The parameter order must match the argument order in IconCoverBinding's private constructor.
     */
    public IconCoverBindingBase(Object bindingComponent,
                                View root, int localFieldCount,
                                androidx.appcompat.widget.AppCompatTextView content,
                                android.view.View cover,
                                android.widget.ImageView icon,
                                android.widget.FrameLayout iconLayout
    ) {
        super(bindingComponent, root, localFieldCount);

        this.content = content;
        this.cover = cover;
        this.icon = icon;

    }
}
