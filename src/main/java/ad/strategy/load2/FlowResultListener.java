package ad.strategy.load2;

import app.ads.core.ad.loader.GateHub;
import e.s.a.d.f.queue.ConsumeQueue;
import app.model.BiCallback;

public final class FlowResultListener implements BiCallback {
    public final WaterfallStrategy owner;

    @Override
    public final void accept(Object obj, Object obj2) {
        WaterfallStrategy owner = this.owner;
        // The cast runs before the type check, so a wrong first argument throws even when nothing
        // is launched.
        ConsumeQueue consumeQueue = (ConsumeQueue) obj;
        // Only Integer results launch FlowStatusTask; any other result is dropped.
        if (obj2 instanceof Integer) {
            l.a0.p.b.y0.n.q1.c.v0(GateHub.instance.coroutineScope(), null, null, new FlowStatusTask(owner, obj2, consumeQueue, null), 3, null);
        }
    }

    public FlowResultListener(WaterfallStrategy waterfallStrategy) {
        this.owner = waterfallStrategy;
    }
}
