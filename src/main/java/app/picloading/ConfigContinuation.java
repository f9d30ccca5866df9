package app.picloading;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ConfigContinuation implements io.reactivex.rxjava3.functions.Consumer<Integer> {
    public final ResultFragment fragment;
    public final Continuation cont;

    @Override
    public final void accept(Integer result) {
        ResultFragment fragment = this.fragment;
        Continuation cont = this.cont;
        Integer it = (Integer) result;
        Boolean value;
        // Any code but 0, including null, resumes with true. Code 0 (the progress dialog's cancel)
        // sets the save's cancel flag if one exists and resumes with false.
        if (it == null || it.intValue() != 0) {
            value = Boolean.TRUE;
        } else {
            Ref.BooleanRef popup = fragment.confirmPopup;
            if (popup != null) {
                popup.element = true;
            }
            value = Boolean.FALSE;
        }
        // The suspended caller resumes with this value on every callback.
        cont.resumeWith(value);
    }

    public ConfigContinuation(ResultFragment fragment, Continuation cont) {
        this.fragment = fragment;
        this.cont = cont;
    }
}
