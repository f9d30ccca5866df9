package album.home;

/**
 * Holds only the fragment reference and no other state.
 */
public final class CloseHolder {
    public final AlbumHomeFragment fragment;

    public CloseHolder(AlbumHomeFragment fragment) {
        this.fragment = fragment;
    }
}
