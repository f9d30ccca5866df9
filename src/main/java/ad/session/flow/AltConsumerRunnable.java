/*
 * Detaches a ShowConsumer from its own listener list when run, but only if that list exists and
 * the consumer still reports itself active.
 */
package ad.session.flow;

import app.ad.consume.ShowConsumer;
import app.config.listener.ListenerList;

public final class AltConsumerRunnable implements Runnable {

	public final ShowConsumer consumer;

	public AltConsumerRunnable(ShowConsumer strategy) {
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
