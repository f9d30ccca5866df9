/*
 * Reacts to a flow result by launching, on the GateRuntime scope, a coroutine that loads one layer
 * of the owning waterfall strategy.
 */
package ad.strategy.load2;

import app.ad.loader.GateRuntime;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import e.s.a.d.f.queue.ConsumeQueue;
import app.model.BiCallback;

public final class FlowResultListener implements BiCallback {
    public final WaterfallStrategy owner;

    @Override
    public final void accept(Object obj, Object obj2) {
        WaterfallStrategy owner = this.owner;
        ConsumeQueue consumeQueue = (ConsumeQueue) obj;
        // Only Integer results launch the layer load; any other result is dropped.
        if (obj2 instanceof Integer) {
            // The coroutine captures the owner, the Integer result and the queue, so the load runs
            // after accept has returned.
            BuildersKt.launch(GateRuntime.INSTANCE.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new SingleLayerLoadCoroutine(owner, (Integer) obj2, consumeQueue).run(continuation));
        }
    }

    public FlowResultListener(WaterfallStrategy waterfallStrategy) {
        this.owner = waterfallStrategy;
    }
}
