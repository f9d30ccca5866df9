/*
 * Final step of the VIP-center purchase chain. When the payment-rule dialog emits -1, it opens the
 * purchase dialog through PurchaseLauncherKt for the captured entity and channel. A
 * VipPurchaseCallback for the same fragment and entity then shows the result. Any other value ends
 * the flow with no purchase.
 */
package app.vip.fetch;

import app.share.channel.Channel;
import app.vip.commodity.CommodityEntity;
import app.vip.entrance.PurchaseLauncherKt;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * 支付规则弹窗确认后，发起购买
 */
public final class PayConfirmListener implements io.reactivex.rxjava3.functions.Consumer<Object> {
	private final VipCenterFragment fragment;
	
	private final CommodityEntity entity;
	
	private final Channel payMethod;
	
	public PayConfirmListener(VipCenterFragment fragment, CommodityEntity entity, Channel payMethod) {
		this.fragment = fragment;
		this.entity = entity;
		this.payMethod = payMethod;
	}
	
	@Override
	public final void accept(Object obj) {
		VipCenterFragment fragment = this.fragment;
		CommodityEntity entity = this.entity;
		Channel payMethod = this.payMethod;
		int defaultCode = VipCenterFragment.defaultCode;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(entity, "$entity");
		Intrinsics.checkNotNullParameter(payMethod, "$payMethod");
		if (obj != null && (int) obj == -1) {
			FragmentManager childFragmentManager = fragment.getChildFragmentManager();
			Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
			// Using the child fragment manager ties the purchase dialog to this fragment rather
			// than to the activity.
			PurchaseLauncherKt.showPurchaseDialog(childFragmentManager, entity, payMethod, new VipPurchaseCallback(fragment, entity));
		}
	}
}
