package app.vip.fetch;

import app.callback2.ValueCallback;
import app.kvstore.AppStorage;
import app.res.ids.StringIds;
import app.vip.commodity.CommodityEntity;
import app.vip.success.VipSuccessDialog;
import g.p.d.c0;
import l.w.c.j_2;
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
	
	/**
	 * The result is unboxed in the if, so a null value throws NullPointerException. The caller
	 * must pass true or false.
	 */
	@Override
	public void accept(Boolean it) {
		VipCenterFragment fragment = this.fragment;
		CommodityEntity entity = this.entity;
		int defaultCode = VipCenterFragment.defaultCode;
		j_2.e(fragment, "this$0");
		j_2.e(entity, "$entity");
		j_2.d(it, "it");
		if (it) {
			String string = fragment.N(StringIds.vip_purchase_success);
			j_2.d(string, "getString(R.string.vip_purchase_success)");
			ViewUtilsKt.showToast(string);
			
			// 不再显示引导
			AppStorage.getInstance().putBoolean("SHOW_GUIDE", false);
			// 显示 订阅成功页面
			VipSuccessDialog dialog = new VipSuccessDialog(String.valueOf(entity.getPayGoodId()));
			
			// The success dialog is shown on this fragment's child manager, tagged
			// VipSuccessDialog, with the purchased item's pay goods id.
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
