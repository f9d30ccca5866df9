package app.picloading;

import kotlin.coroutines.Continuation;

public final class ConfigContinuation implements i.a.a.e.c {
    public final ResultFragment fragment;
    public final Continuation cont;

    @Override
    public final void a(Object result) {
        ResultFragment fragment = this.fragment;
        Continuation cont = this.cont;
        Integer it = (Integer) result;
        Boolean value;
        // Any code but 0, including null, resumes with true. Code 0 sets a_4 on the popup if one
        // exists and resumes with false.
        if (it == null || it.intValue() != 0) {
            value = Boolean.TRUE;
        } else {
            e.q.a.a.e.a popup = fragment.confirmPopup;
            if (popup != null) {
                popup.a_4 = true;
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
