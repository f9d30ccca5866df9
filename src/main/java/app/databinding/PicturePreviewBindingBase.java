/*
 * Gives a picture preview layout's views public final fields, as an abstract ViewDataBinding base.
 * A subclass supplies the cast views, and the constructor passes the root and field count to
 * ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class PicturePreviewBindingBase extends ViewDataBinding {


    /**
     * A ConstraintLayout supplied separately from the root View parameter.
     */
    public final ConstraintLayout rootLayout2;

    public final ImageView imageView;

    /**
     * A scroll container passed separately from imageView, so callers can reach both.
     */
    public final NestedScrollView scrollView;

    public final PictureBar pictureBar;

    public final TextView titleText;

    public final TextView descText;

    /**
     * leftView, centerView, rightView and bottomView are all plain Views, so only argument
     * position tells them apart.
     */
    public final android.view.View leftView;

    public final android.view.View centerView;

    public final android.view.View rightView;

    public final android.view.View bottomView;

    /**
     * Subscription view held by this preview binding as well as the container and VIP bindings.
     */
    public final VipSubscribeView vipSubscribeView;

    /**
     * A subclass must pass arguments in exactly this order. The four trailing View parameters and
     * the three TextView parameters share types, so a misordered call compiles but binds the wrong
     * views.
     */
    public PicturePreviewBindingBase(Object bindingComponent,
                                     View root, int localFieldCount,
                                     ConstraintLayout rootLayout2,
                                     ImageView imageView,
                                     NestedScrollView scrollView,
                                     PictureBar pictureBar,
                                     AutoStateInsetView autoStateInsetView,
                                     TextView titleText,
                                     TextView extraText,
                                     TextView descText,
                                     View leftView,
                                     View centerView,
                                     View rightView,
                                     View bottomView,
                                     VipSubscribeView vipSubscribeView
    ) {
        // Java requires the superclass call before the fields are assigned.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout2 = rootLayout2;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.pictureBar = pictureBar;
        this.titleText = titleText;
        this.descText = descText;
        this.leftView = leftView;
        this.centerView = centerView;
        this.rightView = rightView;
        this.bottomView = bottomView;
        this.vipSubscribeView = vipSubscribeView;

    }
}
