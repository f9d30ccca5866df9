/*
 * Handles taps in the photo grid. An Int entry stores the new-guide flag in TimedCache and opens
 * another route. A LocalMedia entry is tracked, its preferred path is picked and turned into a
 * Uri, and that Uri is passed to the confirm page through TimedCache.
 */
package album.home

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import com.app.album.core.entity.LocalMedia
import app.common.TimedCache
import app.log2.LogManager
import app.Router
import app.stock.track.PhotoStep
import app.stock.track.report.FaceliftTracker
import app.stock.track.report.TaskReporter
import app.stock.model.StockState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import common.ext.isContentUri
import java.io.File

class MediaClickListener(private val owner: AlbumHomeFragment) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        val item = adapter.data[position]

        if (item is Int) {

            // This is stored before navigating so the opened route can read the guide state from
            // the cache.
            TimedCache.instance.put("KEY_NEW_GUIDE", owner.isNewGuide)

            Router.navigate(owner.requireContext(), "/vision_picture/home")
        } else {

            val pageName = PhotoStep.PHOTO_PAGE

            // The selection is reported as a new-user facelift event when isNewGuide is set,
            // otherwise as a task-process event.
            if (owner.isNewGuide) {

                FaceliftTracker.trackFaceliftAsNewUser(
                    StockState.resolveGoodsId(null),
                    pageName,
                    "",
                    "enter_album",
                    "select",
                    ""
                )
            } else {

                TaskReporter.reportTaskProcess(

                    "",
                    StockState.resolveGoodsId(null),
                    "photo_page",
                     "",
                    "enter_album",
                    "select",
                    ""
                )
            }

            val media = item as LocalMedia

            // Each later non-empty override wins, so precedence runs sandboxPath, originalPath
            // (only when original is set), androidQPath, compressPath, cutPath, then path. For
            // example, a cut and compressed item with an empty androidQPath, original false and no
            // sandboxPath ends with compressPath.
            var path = media.path

            path = if (media.cut && !TextUtils.isEmpty(media.cutPath)) {
                media.cutPath
            } else path

            path = if (media.compressed &&
                !TextUtils.isEmpty(media.compressPath)
            ) {
                media.compressPath
            } else path

            path = if (!TextUtils.isEmpty(media.androidQPath)) {
                media.androidQPath
            } else path

            val original = media.original &&
                    !TextUtils.isEmpty(media.originalPath)

            path = if (original) media.originalPath else path

            path = if (!TextUtils.isEmpty(media.sandboxPath)) {
                media.sandboxPath
            } else path

            // && binds tighter than ||, so a file-based Uri is built when the path is not a
            // content Uri or when a cut or compressed path is set. Otherwise the existing content
            // Uri string goes through Uri.parse.
            val uri = if ((!path.isContentUri() ||
                        media.cut &&
                        !TextUtils.isEmpty(media.cutPath)) ||
                media.compressed &&
                !TextUtils.isEmpty(media.compressPath)
            ) {

                val context = owner.requireContext()

                val file = File(path)

                // The authority must match a FileProvider declared by the app, and the file must
                // lie under its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                val auth = context.packageName + ".provider"

                // Above API 23 a FileProvider content Uri is used, because sharing raw file Uris
                // across apps raises FileUriExposedException from API 24.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                    FileProvider.getUriForFile(
                        context,
                        auth,
                        file
                    )
                } else {

                    Uri.fromFile(file)
                }
            } else {

                Uri.parse(path)
            }

            LogManager.getTaggedLogger("vision:").debug(

                "select uri  $path -- $uri"
            )

            // This is stored before navigating so the confirm page can read it from the cache.
            TimedCache.instance.put("MimeDataPath", uri)

            Router.navigate(owner.requireContext(), "/pic_confirm/page")
        }
    }
}
