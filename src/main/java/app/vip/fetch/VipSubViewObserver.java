package app.vip.fetch;

import app.databinding.VideoBindingBase;
import app.vip.commodity.CommodityEntity;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import g.r.y;
import java.util.List;
import l.w.c.j_2;

/**
 * 订阅列表变化时刷新订阅视图
 */
public final class VipSubViewObserver implements y {
	private final VipCenterFragment fragment;
	
	/**
	 * Each emitted list replaces the items in the subscription view. A value that is not a List
	 * throws ClassCastException here.
	 */
	@Override
	public final void a(Object it) {
		VipCenterFragment fragment = this.fragment;
		List<CommodityEntity> list = (List) it;
		j_2.e(fragment, "this$0");
		VipSubscribeView vipSubscribeView = ((VideoBindingBase) fragment.getBinding()).vipSubView;
		j_2.d(vipSubscribeView, "mBinding.vipSubView");
		j_2.d(list, "it");
		vipSubscribeView.bindEntities(list, false);
	}
	
	public VipSubViewObserver(VipCenterFragment fragment) {
		this.fragment = fragment;
	}
}
