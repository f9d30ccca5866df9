/*
 * Reacts to the storage permission result, first tracking it as agree or disagree. When permission
 * is granted, the folder strip and the three-column photo grid are wired to their adapters and
 * click listeners. A placeholder folder with bucket id -1 is then selected, the album is loaded
 * for that id, and more folders are fetched. When refused, a flag is persisted, a toast is shown
 * and the host activity is finished.
 */
package album.home

import app.core.ModularBase
import app.res.ids.StringIds
import app.stock.model.StockState
import app.stock.track.PhotoStep
import app.stock.track.report.FaceliftTracker
import app.stock.track.report.TaskReporter
import app.kvstore.AppStorage
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.album.core.decoration.SpaceItemDecoration
import com.app.album.core.entity.LocalMediaFolder
import lifecycle.queue.showToast

class PermissionResultHandler(private val owner: AlbumHomeFragment) : (Boolean) -> Unit {

    override fun invoke(hasPermission: Boolean) {

        val pageName = PhotoStep.PHOTO_PAGE

        if (owner.isNewGuide) {

            FaceliftTracker.trackFaceliftAsNewUser(

                StockState.resolveGoodsId(null),
                pageName,
                "",
                "album",
                if (hasPermission) "agree" else "disagree",
                ""
            )
        } else {

            TaskReporter.reportTaskProcess(

                "",

                StockState.resolveGoodsId(null),

                "photo_page",
                "",
                "album",
                if (hasPermission) "agree" else "disagree",
                "",
            )
        }

        if (hasPermission) {

            val recyclerView = owner.binding.recyclerView

            recyclerView.layoutManager = LinearLayoutManager(
                owner.requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

            owner.albumAdapter.setOnItemClickListener(
                FolderClickListener(owner)
            )

            recyclerView.adapter = owner.albumAdapter

            val preloadView = owner.binding.preloadView

            preloadView.setOnRecyclerViewScrollStateListener(
                GlideLifecycleListener(owner)
            )

            // The fragment itself receives the grid's preload callbacks, so its own paging logic
            // drives loading more items.
            preloadView.setOnRecyclerViewPreloadListener(owner)

            // 5dp spacing converted to pixels
            val space = SpaceItemDecoration(
                3,
                (ModularBase.app.resources.displayMetrics.density * 5.0f + 0.5f).toInt(),
                (ModularBase.app.resources.displayMetrics.density * 5.0f + 0.5f).toInt(),
                false
            )

            // The spacing above adds 0.5 before truncating to round to the nearest pixel: at
            // density 2.75, 5dp gives 13.75 + 0.5 = 14.25, which becomes 14.
            preloadView.addItemDecoration(space)

            owner.photoAdapter.setOnItemClickListener(
                MediaClickListener(owner)
            )

            // Three columns here match the span count given to SpaceItemDecoration.
            preloadView.layoutManager = GridLayoutManager(
                owner.requireContext(),
                3
            )

            preloadView.adapter = owner.photoAdapter

            // This is set before reloadAlbum so later FolderClickListener taps treat bucket id -1
            // as the current folder. They can then snapshot the grid into whichever folder entry
            // carries that id.
            owner.config.selectedFolder =
                LocalMediaFolder().apply {

                    bucketId = -1L

                }

            owner.reloadAlbum(
                -1L
            )

            owner.mediaLoader
                .getMoreFolders(CloseHolder(owner))
        } else {

            // The refusal is persisted under KeyRejectAlbum before the toast is shown and the
            // activity is finished.
            AppStorage.sharedInstance.putBoolean(
                "KeyRejectAlbum",
                true
            )

            showToast(
                ModularBase.app.resources.getString(
                    StringIds.album_lack_storage_permission
                )
            )

            owner.requireActivity().finish()
        }
    }
}
