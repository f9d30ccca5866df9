/*
 * Shows the outcome of a first-week purchase. True toasts the success string and opens a
 * VipSuccessDialog keyed by the entity's pay-good id on the fragment's child fragment manager.
 * False only toasts the failure string. Unlike VipPurchaseCallback, it leaves the SHOW_GUIDE flag
 * alone.
 */
package app.vip.fetch;

import app.callback2.ValueCallback;
import app.res.ids.StringIds;
import app.vip.commodity.CommodityEntity;
import app.vip.success.VipSuccessDialog;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.queue.ViewUtilsKt;

public final class PurchaseResultCallback implements ValueCallback<Boolean> {
	private final FirstWeekFragment fragment;
	private final CommodityEntity entity;
   
	public PurchaseResultCallback(FirstWeekFragment fragment, CommodityEntity entity) {
		this.fragment = fragment;
		this.entity = entity;
	}

	@Override
	public final void accept(Boolean isSuccess) {
		FirstWeekFragment fragment = this.fragment;
		CommodityEntity entity = this.entity;
		int defaultCode = FirstWeekFragment.defaultCode;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(entity, "$entity");
		// A null Boolean is rejected here, before the if below unboxes it.
		Intrinsics.checkNotNullExpressionValue(isSuccess, "it");
		if (isSuccess) {
			String string = fragment.getString(StringIds.vip_purchase_success);
			Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vip_purchase_success)");
			ViewUtilsKt.showToast(string);
			// The id is turned into text with String.valueOf; for example, a pay-good id of 42
			// becomes "42".
			VipSuccessDialog dialog = new VipSuccessDialog(String.valueOf(entity.getPayGoodId()));

			FragmentManager childFragmentManager = fragment.getChildFragmentManager();
			Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
			// The observable returned by showObserved is not subscribed, so closing the success
			// dialog triggers nothing here.
			dialog.showObserved(childFragmentManager, "VipSuccessDialog");
		
		} else {
			String string = fragment.getString(StringIds.vip_purchase_failed);
			Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vip_purchase_failed)");
			ViewUtilsKt.showToast(string);
		}
	}
}
