/*
 * Binds works into the shared item layout and blurs the previews the user cannot open. Each bind
 * reads the audit flag from ConfigService, treating a missing service as audit. Outside audit it
 * then checks the user's VIP goods for remaining uses of the work's goodId, and that result drives
 * both the blur and the VIP badge.
 */
package app.mine.adapter

import android.view.View
import app.databinding.LikeVipBaseBinding
import app.Router
import app.log2.LogManager
import app.res.ids.LayoutIds
import app.vip.fetch.VipGlobal
import app.version.config.ConfigService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.stock.http.resp.WorksResp
import jp.wasabeef.glide.transformations.BlurTransformation

class WorksAdapter(val type: Int) : BaseQuickAdapter<WorksResp, BaseDataBindingHolder<LikeVipBaseBinding>>(LayoutIds.item_works_layout) {
    override fun convert(holder: BaseDataBindingHolder<LikeVipBaseBinding>, item: WorksResp) {

        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as LikeVipBaseBinding?

        binding?.let {

            // Converted to Long so it can be compared with the goodId of usable goods entries.
            val id = item.goodId.toLong()

            var audit = (Router.getService(
                ConfigService::class.java,
                ""
            ) as ConfigService?)?.isBlocked() ?: true

            LogManager.getTaggedLogger("vision:").logger.debug("", "ConfigUtil, audit=[$audit]", null)

            // In audit mode every work counts as unlocked
            var hasAccess = audit || (VipGlobal.userVipList.value?.flatMap {
                // Flattens the usable goods of every VIP list and takes the first entry with this
                // id. For example, usableNum 3 grants access, while 0, no match or a list not yet
                // loaded all yield 0 and lock the work.
                return@flatMap it.usableGoods
            }?.find {
                return@find it.goodId == id
            }?.usableNum ?: 0L) > 0L


            val requestBuilder = Glide.with(it.ivPhoto)
                .load(item.workLink)
            // Locked works load with a blur of radius 12 and sampling 3; unlocked ones load
            // unchanged.
            if (!hasAccess) {
                requestBuilder.apply(
                    RequestOptions().transform(
                        BlurTransformation(
                            12,
                            3
                        )
                    )
                )
            }
            requestBuilder.into(it.ivPhoto)

            // Both visibilities are set on every bind because holders are recycled; type 1 hides
            // the video icon.
            it.ivVideo.visibility= (if (type == 1) View.GONE else View.VISIBLE)
            it.ivLike.visibility=View.GONE

            it.vipIcon.visibility=(if (hasAccess) View.GONE else View.VISIBLE)
        }
    }
}
