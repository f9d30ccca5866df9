/*
 * Holds three views of a layout, a ShapeableImageView, a PictureBar and a TextView, in final
 * fields. PictureBinding resolves them from the view tree and passes them to the constructor
 * together with an AutoStateInsetView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class PictureBindingBase extends ViewDataBinding {
    /**
     * The {@code iv_picture} view.
     * type{@link ShapeableImageView}
     */
    public final ShapeableImageView pictureImage;
    /**
     * The {@code pc_bar} view.
     * type{@link PictureBar}
     */
    public final PictureBar pictureBar;
    /**
     * The {@code tv_confrim} view.
     * type{@link TextView}
     */
    public final TextView confirmText;


    /**
     * Instantiates the binding.
     */
    public PictureBindingBase(
            Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView pictureImage,
            PictureBar pictureBar,
            TextView confirmText,
            AutoStateInsetView statusBar) {
        // Arguments arrive in the order the subclass casts them: bindings[3], bindings[2] and
        // bindings[4] become pictureImage, pictureBar and confirmText.
        super(bindingComponent, root, localFieldCount);
        this.pictureImage = pictureImage;
        this.pictureBar = pictureBar;
        this.confirmText = confirmText;
    }
}
