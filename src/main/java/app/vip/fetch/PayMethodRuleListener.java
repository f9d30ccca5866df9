package app.vip.fetch;

import app.share.channel.Channel;
import app.vip.commodity.CommodityEntity;
import app.vip.success.VipRuleDialog;
import g.p.d.c0;
import l.w.c.j_2;

/**
 * 结果为 -1 时显示支付规则弹窗，确认后继续购买流程
 */
public final class PayMethodRuleListener implements i.a.a.e.c {
	private final Channel payMethod;
	private final VipCenterFragment fragment;
	private final CommodityEntity entity;
	
	public PayMethodRuleListener(Channel payMethod, VipCenterFragment fragment, CommodityEntity entity) {
		this.payMethod = payMethod;
		this.fragment = fragment;
		this.entity = entity;
	}
	
	/**
	 * Only -1 opens the rule dialog. Any other result, null included, ends the flow with nothing
	 * shown.
	 */
	@Override
	public final void a(Object obj) {
		Channel payMethod = this.payMethod;
		VipCenterFragment fragment = this.fragment;
		CommodityEntity entity = this.entity;
		int defaultCode = VipCenterFragment.defaultCode;
		j_2.e(payMethod, "$payMethod");
		j_2.e(fragment, "this$0");
		j_2.e(entity, "$entity");
		if (obj != null && (int) obj == -1) {
			VipRuleDialog vipRuleDialog = new VipRuleDialog(payMethod);
			c0 childFragmentManager = fragment.w();
			j_2.d(childFragmentManager, "childFragmentManager");
			// Confirming the rule dialog passes the same item and pay method on to
			// PayConfirmListener, which starts the purchase.
			vipRuleDialog.showWithResult(childFragmentManager, "VipRuleDialog")
					.k(new PayConfirmListener(fragment, entity, payMethod));
		}
	}
}
