/*
 * Gives a VIP screen layout's root, picture bar, title and subscription view public final fields,
 * as an abstract ViewDataBinding base. A subclass supplies the cast views, and the constructor
 * forwards the root and field count to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class PictureVipBindingBase extends ViewDataBinding {

    /**
     * A ConstraintLayout passed separately from the root View parameter.
     */
    public final ConstraintLayout rootLayout;

    public final PictureBar pictureBar;

    public final TextView titleText;

    public final VipSubscribeView vipSubscribeView;

    /**
     * A subclass must pass arguments in this order. container comes before rootLayout, although
     * only the latter is stored in a field.
     */
    public PictureVipBindingBase(Object bindingComponent,
                                 View root, int localFieldCount,
                                 FrameLayout container,
                                 ConstraintLayout rootLayout,
                                 PictureBar pictureBar,
                                 TextView titleText,
                                 AutoStateInsetView autoStateInsetView,
                                 VipSubscribeView vipSubscribeView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.pictureBar = pictureBar;
        this.titleText = titleText;
        this.vipSubscribeView = vipSubscribeView;

    }
}
