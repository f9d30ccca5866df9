/*
 * Receives the boolean result of a VIP-center purchase from the dialog opened by
 * PayConfirmListener. Every path shows a toast from a string resource. Only the success path
 * changes stored state and opens a further dialog, on the fragment's child fragment manager.
 */
package app.vip.fetch;

import app.callback2.ValueCallback;
import app.kvstore.AppStorage;
import app.res.ids.StringIds;
import app.vip.commodity.CommodityEntity;
import app.vip.success.VipSuccessDialog;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.queue.ViewUtilsKt;

/**
 * 订阅购买结果的回调：成功时提示并显示订阅成功页面，失败时提示
 */
public final class VipPurchaseCallback implements ValueCallback<Boolean> {
	private final VipCenterFragment fragment;
	
	private final CommodityEntity entity;
	
	public VipPurchaseCallback(VipCenterFragment fragment, CommodityEntity entity) {
		this.fragment = fragment;
		this.entity = entity;
	}
	
	@Override
	public void accept(Boolean it) {
		VipCenterFragment fragment = this.fragment;
		CommodityEntity entity = this.entity;
		int defaultCode = VipCenterFragment.defaultCode;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(entity, "$entity");
		// A null result is rejected here, before the if below unboxes it.
		Intrinsics.checkNotNullExpressionValue(it, "it");
		if (it) {
			String string = fragment.getString(StringIds.vip_purchase_success);
			Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vip_purchase_success)");
			ViewUtilsKt.showToast(string);
			
			// 不再显示引导
			AppStorage.getInstance().putBoolean("SHOW_GUIDE", false);
			// 显示 订阅成功页面
			VipSuccessDialog dialog = new VipSuccessDialog(String.valueOf(entity.getPayGoodId()));
			
			FragmentManager childFragmentManager = fragment.getChildFragmentManager();
			Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
			// The returned observable is not subscribed, so dismissing the success dialog has no
			// follow-up here.
			dialog.showObserved(childFragmentManager, "VipSuccessDialog");
		
		} else {
			String string = fragment.getString(StringIds.vip_purchase_failed);
			Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vip_purchase_failed)");
			ViewUtilsKt.showToast(string);
		}
	}
}
