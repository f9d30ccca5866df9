/*
 * VIP-center counterpart of FirstWeekDiscountListener that works against the subscribe view
 * instead of the discount view. It reads the fragment's binding only when a -1 arrives. The exit
 * path goes through StockState before finishing the hosting activity.
 */
package app.vip.fetch;

import android.content.Context;

import app.databinding.VideoBindingBase;
import app.stock.model.StockState;
import app.vip.commodity.CommodityEntity;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import kotlin.jvm.internal.Intrinsics;

/**
 * 结果为 -1 时用默认商品发起支付，
 * 结果为 -2 时打开首页并关闭当前页面
 */
public final class VipSubscribeListener implements io.reactivex.rxjava3.functions.Consumer<Object> {
	private final VipCenterFragment fragment;
	
	public VipSubscribeListener(VipCenterFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void accept(Object obj) {
		VipCenterFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// This branch covers null and every code except -1, and only -2 among them acts.
		if (obj == null || (int) obj != -1) {
			if (obj != null && (int) obj == -2) {
				StockState stockState = StockState.INSTANCE;
				Context context = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
				// The home tab is opened before finish(), while the fragment can still supply its
				// context.
				stockState.openHomeTab(context, -1);
				fragment.requireActivity().finish();
			}
		} else {
			VipSubscribeView subscribeView = ((VideoBindingBase) fragment.getBinding()).vipSubscribeView;
			CommodityEntity entity = subscribeView.getDefaultEntity();

			VipSubscribeView.OnActionListener actionListener =
				subscribeView.actionListener;
			// The default entity is read first, but with no listener set a -1 result has no
			// effect.
			if (actionListener != null) {
				actionListener.onPay(entity, entity.getPayTypeSel());
			}
		}
	}
}
