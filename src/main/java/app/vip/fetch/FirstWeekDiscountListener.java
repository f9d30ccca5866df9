/*
 * Acts on a dialog result code on the first-week page. On -1 it sends the discount view's entity
 * and its selected pay type to the view's action listener. On -2 it opens the home tab and
 * finishes the hosting activity. Anything else is ignored.
 */
package app.vip.fetch;

import android.content.Context;

import app.databinding.PreviewBindingBase;
import app.stock.model.StockState;
import app.vip.commodity.CommodityEntity;
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView;
import kotlin.jvm.internal.Intrinsics;

public final class FirstWeekDiscountListener implements io.reactivex.rxjava3.functions.Consumer<Object> {
	private final FirstWeekFragment fragment;
	
	public FirstWeekDiscountListener(FirstWeekFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void accept(Object obj) {
		FirstWeekFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// This branch covers null and every code except -1, and only -2 among them triggers any
		// action.
		if (obj == null || (int) obj != -1) {
			if (obj != null && (int) obj == -2) {
				StockState stockState = StockState.INSTANCE;
				Context context = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
				// The home tab is opened before finish(), while requireContext still has an
				// attached fragment to read from.
				stockState.openHomeTab(context, -1);
				fragment.requireActivity().finish();
			}
		} else {
			FirstWeekDiscountView discountView = ((PreviewBindingBase) fragment.getBinding()).discountView;
			CommodityEntity entity = discountView.getEntity();
			FirstWeekDiscountView.ActionListener actionListener =
					discountView.actionListener;
			// With no listener set, a -1 result has no effect.
			if (actionListener != null) {
				actionListener.onAction(entity, entity.getPayTypeSel());
			}
		}
	}
}
