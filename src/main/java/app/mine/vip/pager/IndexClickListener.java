/*
 * Passes a click on to a ValueCallback as the fixed index the listener was built with, boxed as an
 * Integer; a null callback makes the click a no-op.
 */
package app.mine.vip.pager;

import android.view.View;

import app.callback2.ValueCallback;

public final class IndexClickListener implements View.OnClickListener {
    public final int index;
    public final ValueCallback listener;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ValueCallback valueCallback = this.listener;
        int index = this.index;
        if (valueCallback != null) {
            valueCallback.accept(Integer.valueOf(index));
        }
    }

    public IndexClickListener(ValueCallback valueCallback, int index) {
        this.listener = valueCallback;
        // The index is fixed at construction, so each view needs its own instance holding its own
        // position.
        this.index = index;
    }
}
