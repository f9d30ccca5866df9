/*
 * Binds a fixed position to a view click. When the view is tapped, that position is passed to an
 * optional value callback.
 */
package app.home.category.tab;

import android.view.View;

import app.callback2.ValueCallback;

public final class PositionClickListener implements View.OnClickListener {
    public final /* synthetic */ ValueCallback<Integer> listener;
    public final /* synthetic */ int position;

    public PositionClickListener(ValueCallback<Integer> valueCallback, int i) {
        this.listener = valueCallback;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ValueCallback<Integer> valueCallback = this.listener;
        // With a null callback the click does nothing. Otherwise the stored position is boxed to
        // Integer and passed to accept.
        int i = this.position;
        if (valueCallback != null) {
            valueCallback.accept(Integer.valueOf(i));
        }
    }
}
