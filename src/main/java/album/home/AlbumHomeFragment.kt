/*
 * Runs a paged photo-album screen whose helper classes are all built with this fragment and share
 * its fields (config, binding, photoAdapter, pageIndex, lock). initData reads cached flags into
 * the shared settings, reports the page entry, wires the close button, asks for storage permission
 * and may load an ad. reloadAlbum resets paging and shows the first page. loadMore then fetches
 * each later page through MediaLoadCallback, which appends it to photoAdapter.
 */
package album.home

import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import app.Router
import app.ad.AdLoader
import app.ad.listener.AdCallback
import com.alibaba.android.arouter.facade.annotation.Route
import camera.settings.CaptureSettings
import com.app.album.core.entity.LocalMedia
import app.time.SettingsHolder
import com.app.album.core.listener.MediaLoadListener
import com.app.album.core.loader.MediaLoader
import com.app.album.core.widget.listener.IPreloadLoader
import com.app.idalbum.R
import app.databinding.AlbumBinding
import app.picture.compress.PermissionHelper
import app.stock.model.AdSlotsAlt
import app.stock.model.StockState
import app.stock.track.PhotoStep
import app.stock.track.report.FaceliftTracker
import app.stock.track.report.TaskReporter
import e.l.f.o.c.album.AlbumDirAdapter
import e.l.f.o.c.album.AlbumListAdapter
import app.common.TimedCache
import app.version.config.ConfigService
import app.kvstore.AppStorage
import app.log2.LogManager
import app.core.ModularBase
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.DefaultViewModel
import lifecycle.queue.showToast

@Route(path = "/id_album/home")
class AlbumHomeFragment : BaseBindingFragment<AlbumBinding, BaseViewModel>(), IPreloadLoader {

    /**
     * Read from TimedCache in initData. When true, the entry and back events go to
     * FaceliftTracker; otherwise they go to TaskReporter.
     */
    var isNewGuide = false

    /**
     * Page numbers start at 1. reloadAlbum sets this to 1, and loadMore increments it before the
     * request, so the first loadMore asks for page 2.
     */
    var pageIndex = 1

    /**
     * Read once when the fragment is built. Every later change made here (count, label, clearing
     * al and items) goes to the object that SettingsHolder.settings returned at that moment.
     */
    val config: CaptureSettings = SettingsHolder.settings

    /**
     * Built with the application context rather than the fragment's, so the loader does not hold
     * the fragment's context.
     */
    val mediaLoader: MediaLoader by lazy { MediaLoader(ModularBase.app.applicationContext, config) }

    // content view adapter
    val photoAdapter: AlbumListAdapter by lazy { AlbumListAdapter() }

    // album view adapter
    val albumAdapter: AlbumDirAdapter by lazy { AlbumDirAdapter() }

    override fun getLayoutRes() = R.layout.album_fragment_layout

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this)[DefaultViewModel::class.java]

    override fun initData() {
        val cache = TimedCache.instance
        // The as? casts turn a missing or wrongly typed cache entry into null. That gives count 1
        // and isNewGuide false in those cases.
        val mimetypeCache = cache.get("Mimetype") as? Int
        isNewGuide = cache.get("KEY_NEW_GUIDE") as? Boolean ?: false
        config.count = mimetypeCache ?: 1
        config.label = ModularBase.app.getString(R.string.album_all_photo)
        val taskId = "photo_page"
        val positionId = "enter_album"
        if (isNewGuide) {
            FaceliftTracker.trackFaceliftAsOldUser(
                StockState.resolveGoodsId(null),
                PhotoStep.PHOTO_PAGE,
                "",
                positionId
            )
        } else {
            TaskReporter.reportTaskFinish(
                "",
                StockState.resolveGoodsId(null),
                taskId,
                "",
                positionId,
            )
        }

        // Bound to viewLifecycleOwner, so the observer is dropped once the fragment's view is
        // destroyed.
        StockState.loginState.observe(viewLifecycleOwner, CloseObserver(this))
        val window = requireActivity().window
        val decorView = window.decorView
        val insetController = WindowInsetsControllerCompat(window, decorView)
        // Setting this to false gives light status-bar icons, to match the white close icon.
        insetController.isAppearanceLightStatusBars = false
        binding.pictureBar.setLeftIcon(R.drawable.ic_close_white)
        // finish() does not end the lambda, so the back event is still reported after the activity
        // starts closing.
        binding.pictureBar.setOnLeftClick {
            requireActivity().finish()
            val taskId = "photo_page"
            val positionId = "enter_album"
            if (isNewGuide) {
                FaceliftTracker.trackFaceliftAsOldUser(
                    StockState.resolveGoodsId(null),
                    PhotoStep.PHOTO_PAGE,
                    "",
                    positionId,
                    "back"
                )
            } else {
                TaskReporter.reportTaskProcess(
                    "",
                    StockState.resolveGoodsId(null),
                    taskId,
                    "",
                    positionId,
                    "back"
                )
            }
        }

        // If the rejection flag is stored as true, the screen closes with a toast and no new
        // permission request is made.
        if (AppStorage.sharedInstance.getBoolean("KeyRejectAlbum", false)) {
            showToast(ModularBase.app.getString(R.string.album_lack_storage_permission))
            requireActivity().finish()
        } else {
            PermissionHelper.request(this,
                PermissionHelper.permissions,
                onGranted = { PermissionResultHandler(this)(true) },
                onDenied = { PermissionResultHandler(this)(false) }
            )
        }

        // If no ConfigService is created, audit stays true and adLoader is null, so no ad loads.
        val audit = Router.createService(ConfigService::class.java, "")?.isBlocked() ?: true
        LogManager.getTaggedLogger("vision:").logger.debug("", "ConfigUtil, audit=[$audit]", null)
        val adLoader: AdLoader? =
            if (!audit) {
                Router.createService(AdLoader::class.java, "Gomore")
            } else {
                null
            }
        adLoader?.loadAd(2, requireActivity(), AdSlotsAlt.albumSlot, hashMapOf<String, Any>("width" to 360), object : AdCallback {
        })
    }

    override fun loadMore() {
        // Does nothing while preloadView has load-more turned off. If no folder is selected, the
        // album id falls back to 0L.
        if (binding.preloadView.isEnabledLoadMore) {
            ++pageIndex
            val albumId = config.selectedFolder?.bucketId ?: 0L
            mediaLoader.loadPage(albumId,
                pageIndex,
                config.pageSize,
                MediaLoadCallback(this))
        }
    }

    // refresh content
    fun reloadAlbum(albumId: Long) {
        // pageIndex * config.pageSize is 1 * pageSize here, so the first request is one page long.
        pageIndex = 1
        binding.preloadView.setEnabledLoadMore(true)
        mediaLoader.loadPage(albumId,
            pageIndex,
            pageIndex * config.pageSize,
            object : MediaLoadListener<LocalMedia>() {
                override fun onLoaded(result: ArrayList<LocalMedia>, isEnd: Boolean) {
                    // The result can arrive after the activity is gone, so views are touched only
                    // while it is alive.
                    if (!requireActivity().isDestroyed) {
                        binding.preloadView.setEnabledLoadMore(isEnd)
                        // An empty first page with load-more still on goes straight to loadMore
                        // for page 2, so nothing is submitted yet.
                        if (binding.preloadView.isEnabledLoadMore && result.size == 0) {
                            loadMore()
                        } else {
                            submitPhotoList(result)
                        }
                    }
                }
            })
    }

    fun submitPhotoList(newList: ArrayList<LocalMedia>) {
        // The list starts with the Int 1 before the media items, so media positions are shifted by
        // one. For example, 20 photos give a dataList size of 21, and the next page is inserted
        // starting at 21.
        photoAdapter.setNewInstance(mutableListOf<Any>(1).apply {
            addAll(newList)
        })
        config.al.clear()
        config.items.clear()
    }

    // guards the duplicate filtering in MediaLoadCallback
    val lock = Any()
}
