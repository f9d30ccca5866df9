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
        // Loading is hidden before the image load starts, for any value, including null.
        fragment.hideLoading();
        ImageLoader loader = ImageLoader.INSTANCE;
        ShapeableImageView ivResult = ((ResultBaseBinding) fragment.getBinding()).ivResult;
        // 28 = 4 + 8 + 16, a bit mask that leaves the three zero arguments at their defaults.
        ImageLoader.loadImage$default(loader, ivResult, it, 0, 0, 0, 28);
    }

    public ImageResultObserver(WorksResultFragment fragment) {
        this.fragment = fragment;
    }
}
