package app.welfare.click;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Turns a Kotlin no-argument function into a click listener; each click invokes it once and the
 * clicked view is ignored.
 */
public final class WelfareClickListener implements View.OnClickListener {

    public final Function0 click;

    public WelfareClickListener(Function0 function0) {
        this.click = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 click = this.click;
        click.invoke();
    }
}
