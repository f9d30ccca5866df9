package app.vip.entrance;

import app.callback2.ValueCallback;
import app.log2.LogManager;
import app.vip.fetch.VipGlobal;
import l.w.c.j_2;

/**
 * 最终确认弹窗的结果处理
 */
public final class PurchaseFinalListener implements i.a.a.e.c {
	
	private final ValueCallback consumer;
	
	public PurchaseFinalListener(ValueCallback consumer) {
		this.consumer = consumer;
	}
	
	@Override
	public final void a(Object obj) {
		Boolean result;
		ValueCallback consumer = this.consumer;
		j_2.e(consumer, "$consumer");
		// Only -1 counts as success. Null and every other value report false, so the consumer is
		// always called exactly once.
		if (obj != null && (int)obj == -1) {
			j_2.e("购买成功", "msg");
			LogManager.TaggedLogger vision = LogManager.getTaggedLogger("vision:");
			j_2.d(vision, "scoped(TAG)");
			vision.logger.info("", "购买成功", null);
			// 更新订阅信息
			VipGlobal.instance.fetchAsync();
			result = Boolean.TRUE;
		} else {
			j_2.e("购买失败，最终", "msg");
			LogManager.TaggedLogger vision = LogManager.getTaggedLogger("vision:");
			j_2.d(vision, "scoped(TAG)");
			vision.logger.error("", "购买失败，最终", null);
			
			result = Boolean.FALSE;
		}
		consumer.accept(result);
	}
}
