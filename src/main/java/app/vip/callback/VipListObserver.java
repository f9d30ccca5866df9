package app.vip.callback;

import androidx.lifecycle.Observer;

import app.base.BaseBindingFragment;
import app.databinding.ContainerVipBindingBase;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import java.util.List;

/**
 * Feeds each list the observed LiveData emits into the host fragment's vipSubscribeView through
 * bindEntities(list, false); the binding must be a ContainerVipBindingBase and the value a List,
 * or a cast throws.
 */
public final class VipListObserver implements Observer {

    public final OpenPageFragment host;

    public VipListObserver(OpenPageFragment openPageFragment) {
        this.host = openPageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        BaseBindingFragment fragment = this.host;
        List list = (List) t;
        VipSubscribeView vipSubView = ((ContainerVipBindingBase) fragment.getMBinding()).vipSubscribeView;
        vipSubView.bindEntities(list, false);
    }
}
