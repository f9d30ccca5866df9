/*
 * Binds each folder name into a data-binding row and colours it by comparing the holder's position
 * with selectedPosition.
 */
package e.l.f.o.c.album

import android.graphics.Color
import app.databinding.DirNameBinding
import app.res.ids.LayoutIds
import com.app.album.core.entity.LocalMediaFolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The album's folder row: one name per folder, the one at [selectedPosition] drawn as selected.
 */
class AlbumDirAdapter : BaseQuickAdapter<LocalMediaFolder, BaseDataBindingHolder<DirNameBinding>>(LayoutIds.item_album_dir) {

    /**
     * Setting this does not redraw any row; the adapter must be notified before the colours
     * change.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<DirNameBinding>, item: LocalMediaFolder) {
        // dataBinding is null when the row view has no binding, and the row is then left as
        // inflated.
        holder.dataBinding?.run {
            title.text = item.folderName
            // Both branches set the colour because holders are recycled.
            title.setTextColor(if (holder.adapterPosition == selectedPosition) Color.WHITE else Color.GRAY)
        }
    }
}
