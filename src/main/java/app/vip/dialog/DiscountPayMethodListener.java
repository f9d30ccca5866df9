/*
 * Maps a selection code to a payment channel and pushes it into the discount view. 100 selects the
 * Ali channel and 101 the Wechat channel. Any other code leaves the view untouched.
 */
package app.vip.dialog;

import app.share.channel.Channel;
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 根据选择结果（100、101）更新支付方式
 */
public final class DiscountPayMethodListener implements Consumer<Object> {
	private final FirstWeekDiscountView discountView;
	
	public DiscountPayMethodListener(FirstWeekDiscountView discountView) {
		this.discountView = discountView;
	}
	
	@Override
	public final void accept(Object obj) {
		Channel channel;
		FirstWeekDiscountView discountView = this.discountView;
		// The cast expects an Integer, so a value of any other type throws ClassCastException; a
		// null fails the not-null check below.
		Integer code = (Integer) obj;
		Intrinsics.checkNotNullParameter(discountView, "this$0");
		Intrinsics.checkNotNullExpressionValue(code, "it");
		int intValue = code;
		if (intValue != 100) {
			if (intValue != 101) {
				channel = null;
			} else {
				channel = Channel.WechatChannel.INSTANCE;
			}
		} else {
			channel = Channel.AliChannel.INSTANCE;
		}
		// Both calls receive the same channel, and an unmatched code skips both of them.
		if (channel != null) {
			discountView.setChannel(channel);
			discountView.updatePayPlatform(channel);
		}
	}
}
