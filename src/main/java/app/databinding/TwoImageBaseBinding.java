/*
 * Abstract ViewDataBinding base for a two-image layout. The constructor takes a ShapeableImageView
 * and an AppCompatImageView and forwards only component, root and flag count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TwoImageBaseBinding extends ViewDataBinding {
    public TwoImageBaseBinding(Object component, View root, int flagCount, ShapeableImageView shapedImage, AppCompatImageView twoImage) {
        super(component, root, flagCount);
    }
}
