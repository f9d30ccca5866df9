package app.picloading;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.callback2.ValueCallback;

/**
 * Each status change starts a ProcessStatusJob in the fragment's lifecycle scope, so the job is
 * tied to the fragment's lifecycle.
 */
public final class ProcessObserver implements ValueCallback<Boolean> {
    public final PictureConfirmFragment fragment;

    @Override
    public final void onChanged(Boolean status) {
        PictureConfirmFragment fragment = this.fragment;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // Handle the status on the main dispatcher
        l.a0.p.b.y0.n.q1.c.v0(scope, m.a.m2.p_2.c_3, null, new ProcessStatusJob(fragment, status, null), 2, null);
    }

    public ProcessObserver(PictureConfirmFragment fragment) {
        this.fragment = fragment;
    }
}
