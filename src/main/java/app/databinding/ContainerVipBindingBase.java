/*
 * Stores the container and subscribe views passed in by ContainerVipBinding as public final
 * fields, after handing the root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerVipBindingBase extends ViewDataBinding {

    public final android.widget.FrameLayout container;

    public final com.dn.picture.ui.vip.widget.VipSubscribeView vipSubscribeView;

    public ContainerVipBindingBase(Object bindingComponent,
                                   View root, int localFieldCount,
                                   android.widget.FrameLayout container,
                                   com.dn.picture.ui.vip.widget.VipSubscribeView vipSubscribeView
    ) {
        // Java requires the superclass call first. ContainerVipBinding passes 0 for
        // localFieldCount.
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.vipSubscribeView = vipSubscribeView;


    }
}
