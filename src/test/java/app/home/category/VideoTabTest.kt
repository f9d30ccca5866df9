/*
 * Starts on the video tab and checks the categories and templates loaded from the fake backend. It
 * then toggles the first template's like twice, checking the liked DAO and the mine tab's liked
 * page after each toggle. Finally a tap on the template opens its detail page. likedPage opens the
 * liked page from the mine tab and closes it again, so the video list stays usable afterwards.
 */
package app.home.category

import app.databinding.MineBaseBinding
import app.db.DaoRegistry
import app.home.category.bind.VideoHomeViewModel
import app.home.category.label.TabVideoEntity
import app.mine.ui.MineFragment
import app.mine.vip.list.LikedViewModel
import app.mine.vip.pager.LikedFragment
import app.stock.model.StockState
import com.dolphincamera.android.R
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * The video tab and the video detail page, from the app's start.
 */
@RunWith(HostRunner::class)
class VideoTabTest {

    /**
     * Drives the app's start, taps and looper for this test.
     */
    private val person = Person()

    @Test
    fun theVideoTabListsTheBackendsVideoTemplatesAndOneOpensItsDetail() {
        val main = person.startToMain()
        // The video page is already in the main activity, and single() requires exactly one.
        val video = main.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single()
        val model = video.viewModel as VideoHomeViewModel
        assertTrue(person.waitFor { model.categories.value != null })
        // The backend's categories arrive in the order dance, then film.
        assertEquals(listOf("dance", "film"), model.categories.value!!.map { it.goodLabel })

        lateinit var tab: VideoTabFragment
        // Keeps the first child tab whose adapter has data.
        assertTrue(person.waitFor {
            video.childFragmentManager.fragments.filterIsInstance<VideoTabFragment>().firstOrNull { it.adapter.data.isNotEmpty() }
                ?.also { tab = it } != null
        })
        val first = tab.adapter.data[0] as TabVideoEntity
        val list = tab.mBinding.root.findViewById<RecyclerView>(R.id.rv_video)!!
        // Gives the list time to lay out so that row 0 has a view holder.
        person.idle(java.time.Duration.ofMillis(300))

        // The heart toggles the like, which the liked table keeps.
        person.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.v_click)!!)
        // The entity's isLike flips at once, while the DAO write is waited for below.
        assertTrue(first.isLike)
        // The liked row is keyed by the template's goods id and the device's user id as a string.
        assertTrue(person.waitFor { DaoRegistry.getLikedDao().query(first.data.goodId, stock.net.DeviceInfo.instance.getUserId().toString()) != null })

        // The mine tab's liked page lists the liked template, and no longer once the heart is tapped again.
        assertEquals(listOf(first.data.goodId), likedPage(main))
        // Goes back to tab 0 before tapping the heart, because likedPage leaves the mine tab
        // selected.
        person.tap(main.tabLayout.getTabAt(0)!!.view)
        person.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.v_click)!!)
        assertTrue(!first.isLike)
        // A second tap keeps the liked row and sets its status to 0, which the liked page then
        // leaves out.
        assertTrue(person.waitFor { DaoRegistry.getLikedDao().query(first.data.goodId, stock.net.DeviceInfo.instance.getUserId().toString())!!.status == 0 })
        assertEquals(emptyList<String>(), likedPage(main))
        person.tap(main.tabLayout.getTabAt(0)!!.view)

        // A tap on the template opens its detail page.
        person.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The detail page opens in a new top activity, different from main.
        assertTrue(person.waitFor { person.top() !== main })
        // The tap stores the tapped template in StockState.categoryLabel.
        assertEquals(first.data.goodId, StockState.categoryLabel!!.goodId)
        val detail = (person.top() as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VideoDetailFragment>().single()
        assertNotNull(detail.categoryLabel)
    }

    /** The goods ids that the liked page, opened from the mine tab, lists; the page is left again. */
    private fun likedPage(main: com.dn.sharingan.MainActivity): List<String?> {
        // Tab index 4 is the mine tab.
        person.tap(main.tabLayout.getTabAt(4)!!.view)
        lateinit var mine: MineFragment
        assertTrue(person.waitFor { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.also { mine = it }?.view != null })
        // The row drops clicks within 500 ms of the last one, on the clock, not the looper.
        Thread.sleep(600)
        // The feedback item's row opens the liked page.
        person.tap((mine.binding as MineBaseBinding).feedbackItem.llRoot)
        lateinit var liked: LikedFragment
        // Waits until the liked view model's list has been loaded, even if it is empty.
        assertTrue(person.waitFor {
            (person.top() as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<LikedFragment>()
                ?.firstOrNull()?.also { liked = it }?.let { (it.viewModel as LikedViewModel).likedList.value } != null
        })
        // Lets the adapter take the loaded list before it is read.
        person.idle(java.time.Duration.ofMillis(100))
        val ids = liked.adapter.data.map { it.goodsId }
        // Finishing the liked activity and following activity changes returns the top to main.
        person.top()!!.finish()
        person.followStartedActivities()
        return ids
    }
}
