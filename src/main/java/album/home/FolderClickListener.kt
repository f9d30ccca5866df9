/*
 * Handles taps in the folder strip by swapping which folder's media fills the photo grid. Before
 * it switches, it caches the grid's items, page index and load-more flag in the previously
 * selected folder. A fully loaded folder can then be restored later without a query; any other
 * folder restarts at page 1 through the media loader. Every tap, including one on the folder
 * already selected, updates selectedFolder, the bar title and the highlighted position.
 */
package album.home

import android.view.View
import com.app.album.core.entity.LocalMedia
import com.app.album.core.entity.LocalMediaFolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class FolderClickListener(private val owner: AlbumHomeFragment) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        val folder = adapter.data[position] as LocalMediaFolder

        val currentId = owner.config.selectedFolder?.bucketId

        if (currentId == null ||
            folder.bucketId != currentId
        ) {

            // This snapshot must run before submitPhotoList or loadMedia replaces the grid, or the
            // previous folder would cache the new folder's items. The list notify in the also
            // block runs only when a matching previous folder exists.
            val previous = owner.albumAdapter.data.firstOrNull {

                it.bucketId == currentId
            }

            previous?.apply {

                data.clear()

                // filterIsInstance drops grid entries that are not media, such as the Int entries
                // that MediaClickListener treats as a route shortcut.
                data.addAll(
                    owner.photoAdapter.data.filterIsInstance<LocalMedia>()
                )

                pageIndex = owner.pageIndex

                hasMore = owner.binding.preloadView.isEnabledLoadMore
            }?.also {

                owner.albumAdapter.notifyDataSetChanged()
            }

            // Cached items are restored only when the folder has data and no more pages, so
            // load-more is disabled here. A folder with items but hasMore true is reloaded from
            // page 1, 60 per page.
            if (folder.data.size > 0 &&
                !folder.hasMore
            ) {

                owner.submitPhotoList(
                    folder.data
                )

                owner.pageIndex =
                    folder.pageIndex

                owner.binding.preloadView
                    .setEnabledLoadMore(
                        folder.hasMore
                    )

                owner.binding.preloadView
                    .smoothScrollToPosition(0)
            } else {

                owner.pageIndex = 1

                owner.mediaLoader.loadMedia(
                    folder.bucketId,
                    owner.pageIndex,
                    60,
                    RefreshLoadCallback(owner)
                )
            }
        }

        owner.config.selectedFolder = folder

        owner.binding.pictureBar.setTitle(
            folder.folderName
        )

        owner.albumAdapter.selectedPosition =
            position

        owner.albumAdapter.notifyDataSetChanged()
    }
}
