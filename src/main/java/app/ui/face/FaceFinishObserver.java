/*
 * Finishes the host activity when the observed flag turns true.
 */
package app.ui.face;

import androidx.lifecycle.Observer;

public final class FaceFinishObserver implements Observer<Boolean> {
    public final CameraFragment fragment;

    @Override
    public final void onChanged(Boolean it) {
        // The Boolean is unboxed here, so the observer expects a non-null value.
        if (it) {
            this.fragment.requireActivity().finish();
        }
    }

    public FaceFinishObserver(CameraFragment fragment) {
        this.fragment = fragment;
    }
}
