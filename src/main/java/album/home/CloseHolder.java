package album.home;

import com.app.album.core.entity.LocalMediaFolder;
import java.util.List;

/**
 * Holds only the fragment reference and no other state.
 */
public final class CloseHolder {
    public final AlbumHomeFragment fragment;

    public CloseHolder(AlbumHomeFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows the folders that MediaLoader found in the album's folder row, the first selected. */
    public void onFolders(List<LocalMediaFolder> folders) {
        fragment.getAlbumAdapter().setSelectedPosition(0);
        fragment.getAlbumAdapter().setList(folders);
    }
}
