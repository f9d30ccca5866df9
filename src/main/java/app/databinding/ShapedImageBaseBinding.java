/*
 * Abstract ViewDataBinding base that stores a ShapeableImageView as shapedImage and a TextView as
 * shapedText. It sets both after handing component, root and flag count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapedImageBaseBinding extends ViewDataBinding {
    public final ShapeableImageView shapedImage;
    public final TextView shapedText;
    public ShapedImageBaseBinding(Object component, View root, int flagCount, ShapeableImageView shapedImage, TextView shapedText) {
        super(component, root, flagCount);
        this.shapedImage = shapedImage;
        this.shapedText = shapedText;
    }
}
