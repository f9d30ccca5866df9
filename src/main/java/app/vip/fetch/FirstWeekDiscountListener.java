package app.vip.fetch;

import android.content.Context;

import app.databinding.PreviewBindingBase;
import app.stock.model.StockState;
import app.vip.commodity.CommodityEntity;
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView;
import l.w.c.j_2;

/**
 * Same codes as VipSubscribeListener. -1 pays for the discount item with its selected pay type. -2
 * opens the home tab and finishes the activity. Other values do nothing.
 */
public final class FirstWeekDiscountListener implements i.a.a.e.c {
	private final FirstWeekFragment fragment;
	
	public FirstWeekDiscountListener(FirstWeekFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void a(Object obj) {
		FirstWeekFragment fragment = this.fragment;
		j_2.e(fragment, "this$0");
		if (obj == null || (int) obj != -1) {
			if (obj != null && (int) obj == -2) {
				StockState stockState = StockState.instance;
				Context context = fragment.B0();
				j_2.d(context, "requireContext()");
				stockState.openHomeTab(context, -1);
				fragment.A0().finish();
			}
		} else {
			FirstWeekDiscountView discountView = ((PreviewBindingBase) fragment.getBinding()).discountView;
			CommodityEntity entity = discountView.getEntity();
			FirstWeekDiscountView.ActionListener actionListener =
					discountView.actionListener;
			// If no listener is set, -1 does nothing.
			if (actionListener != null) {
				actionListener.onAction(entity, entity.getPayTypeSel());
			}
		}
	}
}
