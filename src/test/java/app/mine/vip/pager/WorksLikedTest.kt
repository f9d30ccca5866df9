/*
 * From the mine tab, checks the works entry and the liked entry. A work is made on the fake server
 * through StockRepository, and the works page lists it with a VIP badge, since the user has no
 * VIP. A liked row inserted straight into the DAO for the current user shows on the liked page.
 */
package app.mine.vip.pager

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.LikeVipBaseBinding
import app.databinding.MineBaseBinding
import app.databinding.WorksListBaseBinding
import app.db.DaoRegistry
import app.db.entity.LikedEntity
import app.mine.ui.MineFragment
import app.stock.repo.StockRepository
import com.calrinex.ui.activity.ContainerActivity
import com.dn.sharingan.MainActivity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person
import stock.net.DeviceInfo

/**
 * The mine tab's works and liked entries, each opening its list.
 */
@RunWith(HostRunner::class)
class WorksLikedTest {

    /**
     * Drives the app's start, taps and looper for this test.
     */
    private val person = Person()

    /**
     * Looks only at the top activity's fragment manager and gives null while no fragment of type T
     * is attached there.
     */
    private inline fun <reified T> shownFragment(): T? =
        (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    @Test
    fun theWorksEntryListsTheUsersWorksFromTheServerAndTheLikedEntryTheLikedTemplates() {
        val main: MainActivity = person.startToMain()
        // Tab index 4 is the mine tab.
        person.tap(main.tabLayout.getTabAt(4)!!.view)
        assertTrue(person.waitFor { shownFragment<MineFragment>()?.view != null })
        val mine = shownFragment<MineFragment>()!!.binding as MineBaseBinding

        // A picture made with template 1001 is the user's work on the server.
        val made = runBlocking { StockRepository.transferImage("https://api.service.example/files/upload/face.png", "1001") }
        assertNotNull(made)

        // The about item's row opens the works page in a ContainerActivity.
        person.tap(mine.aboutItem.llRoot)
        assertTrue(person.waitFor { person.top() is ContainerActivity && shownFragment<WorksFragment>()?.view != null })
        lateinit var page: WorksFragment2
        // Takes the first nested WorksFragment2 whose adapter has loaded data.
        assertTrue(person.waitFor {
            shownFragment<WorksFragment>()!!.childFragmentManager.fragments.filterIsInstance<WorksFragment2>()
                .firstOrNull { it.adapter.data.isNotEmpty() }?.also { page = it } != null
        })
        assertEquals(1, page.type)
        // The listed work's link is the same URL that was passed to transferImage.
        assertEquals(listOf("https://api.service.example/files/upload/face.png"), page.adapter.data.map { it.workLink })
        // Without VIP the work is locked: its cell shows the VIP badge.
        val list = (page.binding as WorksListBaseBinding).worksList
        // Waits for row 0 to be laid out before its binding is read.
        assertTrue(person.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        // Reads the data binding attached to the cell's root view.
        val cell = DataBindingUtil.getBinding<LikeVipBaseBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(View.VISIBLE, cell.vipIcon.visibility)

        // The row is stored under the current user id as a string, with goods id 1010.
        DaoRegistry.getLikedDao().insert(
            LikedEntity(0, DeviceInfo.instance.getUserId().toString(), "1010", "舞蹈视频1", null, null, "dance", 2, 1, Date())
        )
        // The feedback item's row opens the liked page.
        person.tap(mine.feedbackItem.llRoot)
        assertTrue(person.waitFor { shownFragment<LikedFragment>()?.view != null })
        val liked = shownFragment<LikedFragment>()!!
        assertTrue(person.waitFor { liked.adapter.data.isNotEmpty() })
        assertEquals(listOf("1010"), liked.adapter.data.map { it.goodsId })
    }
}
