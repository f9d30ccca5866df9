/*
 * Exposes four views of a layout as final fields of a ViewDataBinding: an AppCompatImageView, a
 * FirstWeekDiscountView, an AppCompatTextView and a PhotoPreviewView. PreviewBinding resolves
 * seven views under the root and passes all of them to the constructor in a fixed order. The
 * constructor copies four of them into fields after the base class is built.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.ui.photo.widget.PhotoPreviewView;
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class PreviewBindingBase extends ViewDataBinding {
    /**
     * The {@code close} view.
     * type {@link AppCompatImageView}
     */
    public final AppCompatImageView closeButton;
    /**
     * The {@code discount_view} view.
     * type {@link FirstWeekDiscountView}
     */
    public final FirstWeekDiscountView discountView;
    /**
     * The {@code first_week_tips} view.
     * type {@link AppCompatTextView}
     */
    public final AppCompatTextView firstWeekTips;

    /**
     * The {@code previewView} view.
     * type {@link PhotoPreviewView}
     */
    public final PhotoPreviewView previewView;

    /**
     * Instantiates the binding.
     */
    public PreviewBindingBase(
            Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView closeButton,
            FrameLayout container,
            FirstWeekDiscountView discountView,
            AppCompatTextView firstWeekTips,
            Space guide,
            AutoStateInsetView autoStateInsetView,
            PhotoPreviewView previewView) {
        // This must stay the first statement, so the four fields below are assigned only after
        // ViewDataBinding holds the root. Each field takes its argument unchanged, null included.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.discountView = discountView;
        this.firstWeekTips = firstWeekTips;
        this.previewView = previewView;

    }
}
