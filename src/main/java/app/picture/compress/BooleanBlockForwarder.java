package app.picture.compress;

import kotlin.jvm.functions.Function1;

/**
 * Lets an RxJava stream feed a Kotlin function: every emitted item is cast to Boolean and passed
 * on, so a non-Boolean item throws ClassCastException.
 */
public final class BooleanBlockForwarder implements io.reactivex.rxjava3.functions.Consumer<Object> {

    public final Function1 block;

    public BooleanBlockForwarder(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 block = this.block;
        Boolean value = (Boolean) obj;
        block.invoke(value);
    }
}
