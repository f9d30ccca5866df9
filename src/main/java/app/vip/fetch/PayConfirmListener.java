package app.vip.fetch;

import app.share.channel.Channel;
import app.vip.commodity.CommodityEntity;
import app.vip.entrance.PurchaseLauncher;
import g.p.d.c0;
import l.w.c.j_2;

/**
 * 支付规则弹窗确认后，发起购买
 */
public final class PayConfirmListener implements i.a.a.e.c {
	private final VipCenterFragment fragment;
	
	private final CommodityEntity entity;
	
	private final Channel payMethod;
	
	public PayConfirmListener(VipCenterFragment fragment, CommodityEntity entity, Channel payMethod) {
		this.fragment = fragment;
		this.entity = entity;
		this.payMethod = payMethod;
	}
	
	/**
	 * Only -1 (rule dialog confirmed) starts the purchase. Other results drop it. The outcome goes
	 * to VipPurchaseCallback for this fragment and item.
	 */
	@Override
	public final void a(Object obj) {
		VipCenterFragment fragment = this.fragment;
		CommodityEntity entity = this.entity;
		Channel payMethod = this.payMethod;
		int defaultCode = VipCenterFragment.defaultCode;
		j_2.e(fragment, "this$0");
		j_2.e(entity, "$entity");
		j_2.e(payMethod, "$payMethod");
		if (obj != null && (int) obj == -1) {
			c0 childFragmentManager = fragment.w();
			j_2.d(childFragmentManager, "childFragmentManager");
			PurchaseLauncher.showPurchaseDialog(childFragmentManager, entity, payMethod, new VipPurchaseCallback(fragment, entity));
		}
	}
}
