package app.picture.compress;

import kotlin.jvm.functions.Function1;

public final class BooleanBlockDispatcher implements i.a.a.e.c {

    public final Function1 block;

    public BooleanBlockDispatcher(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final void a(Object obj) {
        Function1 block = this.block;
        // A non-Boolean value throws ClassCastException. A null is forwarded as is, because
        // nothing unboxes it.
        Boolean value = (Boolean) obj;
        block.invoke(value);
    }
}
