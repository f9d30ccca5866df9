/*
 * Dismisses the progress fragment when code 0 arrives.
 */
package app.picloading;

public final class ZeroCodeObserver implements io.reactivex.rxjava3.functions.Consumer<Integer> {
    public final ResultProgressFragment fragment;

    @Override
    public final void accept(Integer it) {
        // Only 0 dismisses; null and every other code are ignored.
        if (it != null && it.intValue() == 0) {
            this.fragment.dismiss();
        }
    }

    public ZeroCodeObserver(ResultProgressFragment fragment) {
        this.fragment = fragment;
    }
}
