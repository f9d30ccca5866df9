package app.vip.fetch;

import app.callback2.ValueCallback;
import app.res.ids.StringIds;
import app.vip.commodity.CommodityEntity;
import app.vip.success.VipSuccessDialog;
import g.p.d.c0;
import l.w.c.j_2;
import lifecycle.queue.ViewUtilsKt;

/**
 * Purchase result for FirstWeekFragment: a toast, then the success dialog on success. Unlike
 * VipPurchaseCallback, it leaves SHOW_GUIDE unchanged.
 */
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
		j_2.e(fragment, "this$0");
		j_2.e(entity, "$entity");
		j_2.d(isSuccess, "it");
		// Unboxing throws on a null result, so the caller must pass true or false.
		if (isSuccess) {
			String string = fragment.N(StringIds.vip_purchase_success);
			j_2.d(string, "getString(R.string.vip_purchase_success)");
			ViewUtilsKt.showToast(string);
			VipSuccessDialog dialog = new VipSuccessDialog(String.valueOf(entity.getPayGoodId()));

			c0 childFragmentManager = fragment.w();
			j_2.d(childFragmentManager, "childFragmentManager");
			dialog.showWithResult(childFragmentManager, "VipSuccessDialog");
		
		} else {
			String string = fragment.N(StringIds.vip_purchase_failed);
			j_2.d(string, "getString(R.string.vip_purchase_failed)");
			ViewUtilsKt.showToast(string);
		}
	}
}
