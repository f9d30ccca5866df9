/*
 * Abstract ViewDataBinding base that keeps a ShapeableImageView and a TextView in final fields for
 * subclasses such as GoodsEffectBinding. It sets them after calling the ViewDataBinding
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class GoodsEffectBaseBinding extends ViewDataBinding {
    public final ShapeableImageView goodsImage;
    public final TextView effectText;
    public GoodsEffectBaseBinding(Object component, View root, int flagCount, ShapeableImageView goodsImage, TextView effectText) {
        super(component, root, flagCount);
        this.goodsImage = goodsImage;
        this.effectText = effectText;
    }
}
