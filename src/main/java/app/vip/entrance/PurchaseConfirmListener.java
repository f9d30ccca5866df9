package app.vip.entrance;

import app.callback2.ValueCallback;
import app.log2.LogManager;
import app.vip.success.PurchaseConfirmDialog;
import g.p.d.c0;
import l.w.c.j_2;

/**
 * 第一次确认购买弹窗的结果处理
 */
public final class PurchaseConfirmListener implements i.a.a.e.c {
	private final c0 fragmentManager;
	private final ValueCallback consumer;
	
	public PurchaseConfirmListener(c0 fragmentManager, ValueCallback consumer) {
		this.fragmentManager = fragmentManager;
		this.consumer = consumer;
	}
	
	/**
	 * -1 moves on to the final dialog, which reports to the consumer. -2 reports false right away.
	 * Any other value, null included, never calls the consumer.
	 */
	@Override
	public final void a(Object obj) {
		c0 fragmentManager = this.fragmentManager;
		ValueCallback consumer = this.consumer;
		
		j_2.e(fragmentManager, "$fragmentManager");
		j_2.e(consumer, "$consumer");
		if (obj != null && (int)obj == -1) {
			// 展示最后一个确认弹窗
			PurchaseConfirmDialog dialog = new PurchaseConfirmDialog(null);
			dialog.showWithResult(fragmentManager, "PurchaseConfirmDialog")
					.k(new PurchaseFinalListener(consumer));
			
		} else if (obj != null && (int)obj == -2) {
			j_2.e("购买失败，再次确认弹窗", "msg");
			LogManager.TaggedLogger vision = LogManager.getTaggedLogger("vision:");
			j_2.d(vision, "scoped(TAG)");
			vision.logger.error("", "购买失败，再次确认弹窗", null);
			consumer.accept(false);
		}
	}
}
