/*
 * Stores the chosen channel, fragment and entity and only passes them on. On -1 it shows a
 * VipRuleDialog for that channel. It subscribes a PayConfirmListener built from the same three
 * values, so a second -1, from the rule dialog, starts the purchase. Null or any other code shows
 * nothing.
 */
package app.vip.fetch;

import app.share.channel.Channel;
import app.vip.commodity.CommodityEntity;
import app.vip.success.VipRuleDialog;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * 结果为 -1 时显示支付规则弹窗，确认后继续购买流程
 */
public final class PayMethodRuleListener implements io.reactivex.rxjava3.functions.Consumer<Object> {
	private final Channel payMethod;
	private final VipCenterFragment fragment;
	private final CommodityEntity entity;
	
	public PayMethodRuleListener(Channel payMethod, VipCenterFragment fragment, CommodityEntity entity) {
		this.payMethod = payMethod;
		this.fragment = fragment;
		this.entity = entity;
	}
	
	@Override
	public final void accept(Object obj) {
		Channel payMethod = this.payMethod;
		VipCenterFragment fragment = this.fragment;
		CommodityEntity entity = this.entity;
		int defaultCode = VipCenterFragment.defaultCode;
		Intrinsics.checkNotNullParameter(payMethod, "$payMethod");
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(entity, "$entity");
		if (obj != null && (int) obj == -1) {
			VipRuleDialog vipRuleDialog = new VipRuleDialog(payMethod);
			FragmentManager childFragmentManager = fragment.getChildFragmentManager();
			Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
			// Chaining through this dialog means showPurchaseDialog is reached only after the user
			// has confirmed the rules.
			vipRuleDialog.showObserved(childFragmentManager, "VipRuleDialog")
					.subscribe(new PayConfirmListener(fragment, entity, payMethod));
		}
	}
}
