/*
 * Turns the final confirmation dialog's result into a boolean for the ValueCallback. On -1 it logs
 * success, starts a refresh of VIP orders and reports true. Null and every other value log a
 * failure and report false.
 */
package app.vip.entrance;

import app.callback2.ValueCallback;
import app.log2.LogManager;
import app.vip.fetch.VipGlobal;
import app.vip.fetch.VipOrdersKt;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 最终确认弹窗的结果处理
 */
public final class PurchaseFinalListener implements Consumer<Object> {
	
	private final ValueCallback consumer;
	
	public PurchaseFinalListener(ValueCallback consumer) {
		this.consumer = consumer;
	}
	
	@Override
	public final void accept(Object obj) {
		Boolean result;
		ValueCallback consumer = this.consumer;
		Intrinsics.checkNotNullParameter(consumer, "$consumer");
		if (obj != null && (int)obj == -1) {
			Intrinsics.checkNotNullParameter("购买成功", "msg");
			LogManager.TaggedLogger vision = LogManager.getTaggedLogger("vision:");
			Intrinsics.checkNotNullExpressionValue(vision, "scoped(TAG)");
			vision.logger.info("", "购买成功", null);
			// 更新订阅信息
			VipOrdersKt.fetchAsync(VipGlobal.INSTANCE);
			result = Boolean.TRUE;
		} else {
			Intrinsics.checkNotNullParameter("购买失败，最终", "msg");
			LogManager.TaggedLogger vision = LogManager.getTaggedLogger("vision:");
			Intrinsics.checkNotNullExpressionValue(vision, "scoped(TAG)");
			vision.logger.error("", "购买失败，最终", null);
			
			result = Boolean.FALSE;
		}
		// Reached on both branches, so every emission produces exactly one callback call.
		consumer.accept(result);
	}
}
