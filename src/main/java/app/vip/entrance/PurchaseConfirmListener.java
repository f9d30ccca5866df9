/*
 * Handles the result code of the first purchase confirmation. On -1 it opens the final
 * PurchaseConfirmDialog on the given fragment manager, and PurchaseFinalListener forwards that
 * dialog's outcome to the same callback. On -2 it logs a failure and reports false. On null or any
 * other code it does nothing, so the callback is not called from here.
 */
package app.vip.entrance;

import app.callback2.ValueCallback;
import app.log2.LogManager;
import app.vip.success.PurchaseConfirmDialog;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * 第一次确认购买弹窗的结果处理
 */
public final class PurchaseConfirmListener implements Consumer<Object> {
	private final FragmentManager fragmentManager;
	private final ValueCallback consumer;
	
	public PurchaseConfirmListener(FragmentManager fragmentManager, ValueCallback consumer) {
		this.fragmentManager = fragmentManager;
		this.consumer = consumer;
	}
	
	@Override
	public final void accept(Object obj) {
		FragmentManager fragmentManager = this.fragmentManager;
		ValueCallback consumer = this.consumer;
		
		Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
		Intrinsics.checkNotNullParameter(consumer, "$consumer");
		// The null test comes first because the (int) cast unboxes an Integer and would fail on
		// null.
		if (obj != null && (int)obj == -1) {
			// 展示最后一个确认弹窗
			PurchaseConfirmDialog dialog = new PurchaseConfirmDialog();
			dialog.showObserved(fragmentManager, "PurchaseConfirmDialog")
					.subscribe(new PurchaseFinalListener(consumer));
			
		} else if (obj != null && (int)obj == -2) {
			Intrinsics.checkNotNullParameter("购买失败，再次确认弹窗", "msg");
			LogManager.TaggedLogger vision = LogManager.getTaggedLogger("vision:");
			Intrinsics.checkNotNullExpressionValue(vision, "scoped(TAG)");
			vision.logger.error("", "购买失败，再次确认弹窗", null);
			consumer.accept(false);
		}
	}
}
