/*
 * When run, removes an InventoryConsumeStrategy from its own listener list, and does nothing if
 * that list is null or the strategy is no longer active.
 */
package ad.session.state;

import app.cache.consume.InventoryConsumeStrategy;
import app.config.listener.ListenerList;

public final class ConsumerRunnable implements Runnable {

	public final InventoryConsumeStrategy consumer;

	public ConsumerRunnable(InventoryConsumeStrategy strategy) {
		consumer = strategy;
	}

	@Override
	public final void run() {
		ListenerList listeners = consumer.getListeners();
		if (listeners != null && consumer.isActive()) {
			listeners.removeListener(consumer);
		}
	}
}
