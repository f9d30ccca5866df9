package app.picloading;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.callback2.ValueCallback;

/**
 * Each status change runs FaceCheckFailureCoroutine in the fragment's lifecycle scope, so the job is
 * tied to the fragment's lifecycle.
 */
public final class ProcessObserver implements ValueCallback<Boolean> {
    public final PictureConfirmFragment fragment;

    @Override
    public final void accept(Boolean status) {
        PictureConfirmFragment fragment = this.fragment;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // Handle the status on the main dispatcher
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> FaceCheckFailureCoroutineKt.FaceCheckFailureCoroutine(fragment, status, c));
    }

    public ProcessObserver(PictureConfirmFragment fragment) {
        this.fragment = fragment;
    }
}
