/*
 * Exposes the camera layout's views as public final fields for callers. The subclass finds and
 * casts the views, and this constructor passes the root and field count up to ViewDataBinding
 * before storing them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CameraBindingBase extends ViewDataBinding {

    public final com.dn.common.widget.PictureBar pictureBar;

    public final androidx.appcompat.widget.AppCompatImageView captureButton;

    public final androidx.appcompat.widget.AppCompatImageView galleryButton;

    public final com.dn.camera.core.widget.MagicGLTextureView previewView;

    public final androidx.appcompat.widget.AppCompatImageView switchCameraButton;

    public final android.view.View headBgView;

    /**
     * Parameters arrive in the order CameraBinding casts them. Reordering them here means
     * reordering the casts there, and same-typed neighbours such as the AppCompatImageView
     * arguments would still compile while wiring the wrong views.
     */
    public CameraBindingBase(Object bindingComponent,
                             View root, int localFieldCount,
                             com.dn.common.widget.PictureBar pictureBar,
                             androidx.appcompat.widget.AppCompatImageView captureButton,
                             android.widget.LinearLayout funcLayout,
                             androidx.appcompat.widget.AppCompatImageView galleryButton,
                             androidx.appcompat.widget.AppCompatImageView guideView,
                             com.calrinex.ui.widget.AutoStateInsetView insertView,
                             com.dn.camera.core.widget.MagicGLTextureView previewView,
                             androidx.appcompat.widget.AppCompatImageView switchCameraButton,
                             android.view.View headBgView
    ) {
        // Java requires the superclass call first. CameraBinding passes 0 as localFieldCount,
        // which matches its lack of observed fields.
        super(bindingComponent, root, localFieldCount);

        this.pictureBar = pictureBar;
        this.captureButton = captureButton;
        this.galleryButton = galleryButton;
        this.previewView = previewView;
        this.switchCameraButton = switchCameraButton;
        this.headBgView = headBgView;

    }
}
