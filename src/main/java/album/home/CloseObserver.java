package album.home;

import androidx.lifecycle.Observer;

// Finishes the host activity once the flag turns true
public final class CloseObserver implements Observer<Boolean> {
    public final AlbumHomeFragment fragment;

    @Override
    public final void onChanged(Boolean it) {
        // Only true finishes the activity; false leaves it open.
        if (it) {
            this.fragment.requireActivity().finish();
        }
    }

    public CloseObserver(AlbumHomeFragment fragment) {
        this.fragment = fragment;
    }
}
