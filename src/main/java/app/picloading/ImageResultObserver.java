/*
 * Shows the result image. It dismisses the loading indicator, then loads the received string into
 * the fragment's result image view through ImageLoader.
 */
package app.picloading;

import androidx.lifecycle.Observer;

import app.image.ImageLoader;
import app.databinding.ResultBaseBinding;
import com.google.android.material.imageview.ShapeableImageView;

// 订阅返回结果
public final class ImageResultObserver implements Observer<String> {
    public final WorksResultFragment fragment;

    @Override
    public final void onChanged(String it) {
        WorksResultFragment fragment = this.fragment;
        // The loading indicator is dismissed before the image load starts, so it goes away
        // whatever the load does.
        fragment.dismissLoading();
        ImageLoader loader = ImageLoader.INSTANCE;
        ShapeableImageView ivResult = ((ResultBaseBinding) fragment.getBinding()).image;
        loader.loadImage(ivResult, it, 0, 0, 0);
    }

    public ImageResultObserver(WorksResultFragment fragment) {
        this.fragment = fragment;
    }
}
