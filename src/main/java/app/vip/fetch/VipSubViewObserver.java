/*
 * On each change of an observed commodity list, rebinds the VIP center's subscribe view with the
 * new list. It passes false as the second argument to bindEntities.
 */
package app.vip.fetch;

import app.databinding.VideoBindingBase;
import app.vip.commodity.CommodityEntity;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import androidx.lifecycle.Observer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 订阅列表变化时刷新订阅视图
 */
public final class VipSubViewObserver implements Observer<Object> {
	private final VipCenterFragment fragment;
	
	@Override
	public final void onChanged(Object it) {
		VipCenterFragment fragment = this.fragment;
		// The unchecked cast accepts any List; a null value fails the not-null check below before
		// bindEntities runs.
		List<CommodityEntity> list = (List) it;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// The binding is read at each change, so the list goes to the subscribe view present at
		// that moment.
		VipSubscribeView vipSubscribeView = ((VideoBindingBase) fragment.getBinding()).vipSubscribeView;
		Intrinsics.checkNotNullExpressionValue(vipSubscribeView, "mBinding.vipSubView");
		Intrinsics.checkNotNullExpressionValue(list, "it");
		vipSubscribeView.bindEntities(list, false);
	}
	
	public VipSubViewObserver(VipCenterFragment fragment) {
		this.fragment = fragment;
	}
}
