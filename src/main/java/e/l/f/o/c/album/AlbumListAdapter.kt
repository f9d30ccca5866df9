/*
 * Binds a mixed list of the camera cell and pictures into one layout, switching which view shows
 * by each item's type.
 */
package e.l.f.o.c.album

import androidx.core.view.isVisible
import app.databinding.ListCameraBinding
import app.res.ids.LayoutIds
import com.app.album.core.entity.LocalMedia
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The album's picture grid. An Int item is the camera cell (its camera view shown instead of a
 * picture); a LocalMedia item shows its picture.
 */
class AlbumListAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ListCameraBinding>>(LayoutIds.item_album_list) {

    /** The items, camera cell included, as the album's callbacks read them. */
    val dataList: MutableList<Any>
        get() = data

    override fun convert(holder: BaseDataBindingHolder<ListCameraBinding>, item: Any) {
        holder.dataBinding?.run {
            // Any item that is not a LocalMedia, such as the Int camera cell, shows the camera
            // container.
            val media = item as? LocalMedia
            // Both views are set every time, because a holder can be reused between camera and
            // picture cells.
            container.isVisible = media == null
            imageView.isVisible = media != null
            if (media != null) {
                // Glide ties the load to the view, so a request from the holder's earlier picture
                // gives way to this one.
                Glide.with(imageView).load(media.path).centerCrop().into(imageView)
            }
        }
    }
}
