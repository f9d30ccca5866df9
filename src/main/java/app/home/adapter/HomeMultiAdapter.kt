/*
 * Binds the home page's mixed list, where each entity's itemType (1 to 4) selects a layout
 * registered in init and a branch in convert. Types 2, 3 and 4 each hold a nested RecyclerView
 * that gets a fresh child adapter on every bind and shares the RecycledViewPool passed in, so
 * child views can be reused across rows. Clicks from those children and from the two images of
 * type 1 go to itemListener, tagged with the row's type number; they are dropped while
 * itemListener is null.
 */
package app.home.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import home.appbar.OnItemChildListener
import home.entity.HomeFuncEntity
import home.entity.HomeInterestEntity
import home.entity.HomeListEntity
import home.entity.HomeTwoEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.stock.http.resp.GoodsVo
import app.ui.decoration.GridSpacingDecoration
import core.base.util.ext.formatTitle
import app.core.ModularBase
import app.log2.LogManager

/**
 * 首页类型适配器
 */
class HomeMultiAdapter(
    data: MutableList<MultiItemEntity>? = null,
    private val pool: RecyclerView.RecycledViewPool
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    // 功能点击监听
    var itemListener: OnItemChildListener? = null

    /**
     * The numbers 1–4 are the itemType values that convert switches on, and each branch looks up
     * view ids that must exist in the layout registered for its type.
     */
    init {
        addItemType(1, R.layout.type_home_page_two)
        addItemType(2, R.layout.type_home_page_func)
        addItemType(3, R.layout.type_home_page_list)
        addItemType(4, R.layout.type_home_page_interest)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        LogManager.getTaggedLogger("vision:").logger.debug("", "item.itemType ：${item.itemType}", null)
        // Each branch casts the item to the class that goes with its type, so an entity whose
        // itemType does not match its class throws ClassCastException.
        when (item.itemType) {
            1 -> {
                item as HomeTwoEntity
                holder.getView<View>(R.id.iv_first).setOnClickListener { view->
                    itemClick(view,holder)
                }
                holder.getView<View>(R.id.iv_second).setOnClickListener { view->
                    itemClick(view,holder)
                }
                // 该条目没有图片数据，加载图片时总会抛出空指针异常
                Glide.with(context)
                throw NullPointerException()
            }

            2 -> {
                item as HomeFuncEntity
                val rec = holder.getView<RecyclerView>(R.id.rv_home_func)
                    .apply {
                        setRecycledViewPool(pool)
                        layoutManager = GridLayoutManager(context, 4)
                        // The child adapter wraps item.list itself after an unchecked cast, and
                        // the click handler indexes that same list, so positions line up.
                        adapter = FuncProvider(item.list as MutableList<GoodsVo>).apply {
                            setOnItemClickListener { _, view, position ->
                                itemListener?.onChildClick(2, view, item.list[position])
                            }
                        }
                    }
                // Rows are recycled, so the spacing decoration is added only the first time this
                // RecyclerView is bound; adding it on every bind would stack the spacing.
                if (rec.itemDecorationCount == 0) {
                    // Converts 29 dp to pixels with rounding: at density 2.0 this gives 58 + 0.5 =
                    // 58.5, which toInt truncates to 58.
                    val l = ModularBase.app.resources.displayMetrics.density * 29 + 0.5f
                    rec.addItemDecoration(
                        GridSpacingDecoration(
                            l.toInt(),
                            false
                        )
                    )
                }
            }

            3 -> {
                item as HomeListEntity
                holder.setText(R.id.tv_list_title, item.title.formatTitle())
                holder.getView<RecyclerView>(R.id.rv_home_list)
                    .apply {
                        setRecycledViewPool(pool)
                        layoutManager =
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        // toMutableList gives the child adapter a copy in the same order, so the
                        // position passed to the click listener still indexes item.list correctly.
                        adapter = ListProvider(item.list.toMutableList()).apply {
                            setOnItemClickListener { _, view, position ->
                                itemListener?.onChildClick(3, view, item.list[position])
                            }
                        }
                    }
            }

            4 -> {
                item as HomeInterestEntity
                holder.setText(R.id.tv_interest_title, item.title)
                    .setImageResource(R.id.iv_interest_icon, item.icon)
                holder.getView<RecyclerView>(R.id.rv_home_interest)
                    .apply {
                        setRecycledViewPool(pool)
                        layoutManager =
                            LinearLayoutManager(context)
                        adapter = InterestProvider(null).apply {
                            // Whole-card clicks and clicks on the child view ids registered by
                            // InterestProvider both reach onChildEvent, with the tapped position
                            // and that entry of the child adapter's data.
                            setOnItemClickListener { adapter, view, position ->
                                itemListener?.onChildEvent(4, view, position, adapter.data[position])
                            }
                            setOnItemChildClickListener { adapter, view, position ->
                                itemListener?.onChildEvent(4, view, position, adapter.data[position])
                            }
                        }
                    }


            }

            else -> LogManager.getTaggedLogger("vision:").logger.debug("", "layout does not matched", null)
        }
    }
    // 将 View 点击转发给 itemListener
    private fun itemClick(view: View, holder:BaseViewHolder){
        // absoluteAdapterPosition is NO_POSITION (-1) when the holder is not bound; getOrNull then
        // passes null instead of throwing.
        itemListener?.onChildEvent(1, view, holder.absoluteAdapterPosition, data.getOrNull(holder.absoluteAdapterPosition))
    }

}
