package app.picloading;

public final class ZeroCodeObserver implements i.a.a.e.c {
    public final ResultProgressFragment fragment;

    @Override
    public final void a(Object result) {
        Integer it = (Integer) result;
        // Only code 0 dismisses the dialog; null and all other codes leave it shown.
        if (it != null && it.intValue() == 0) {
            this.fragment.dismiss();
        }
    }

    public ZeroCodeObserver(ResultProgressFragment fragment) {
        this.fragment = fragment;
    }
}
