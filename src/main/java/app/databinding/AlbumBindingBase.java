package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.album.core.widget.RecyclerPreloadView;
import com.dn.common.widget.PictureBar;

/**
 * Base for the album layout. The bar, the ad frame and both lists arrive by position in the
 * constructor.
 */
public abstract class AlbumBindingBase extends ViewDataBinding {
    /**
     * The {@code bar_album} view.
     * type {@link PictureBar}
     */
    public final PictureBar pictureBar;
    /**
     * The {@code rv_album} view.
     * type {@link RecyclerView}
     */
    public final RecyclerView recyclerView;
    /**
     * The {@code rv_cur} view.
     * type {@link RecyclerPreloadView}
     */
    public final RecyclerPreloadView preloadView;

    /**
     * Instantiates the binding.
     */
    public AlbumBindingBase(
            Object bindingComponent, View root, int localFieldCount,
            PictureBar pictureBar,
            FrameLayout fl_ad_contain,
            RecyclerView recyclerView,
            RecyclerPreloadView preloadView
    ) {
        // Each final field is assigned exactly once, after super(...), as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.pictureBar = pictureBar;
        this.recyclerView = recyclerView;
        this.preloadView = preloadView;

    }
}
