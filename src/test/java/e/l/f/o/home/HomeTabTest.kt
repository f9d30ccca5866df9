/*
 * Opens the home tab and waits for the view model's groups and the grid adapter's items. It checks
 * their titles and labels against what the backend serves. Then it clicks the first item of the
 * fourth group through the item adapter's listener, and checks that the goods state is set and a
 * video detail fragment appears.
 */
package e.l.f.o.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.home.category.VideoDetailFragment
import app.mine.viewmodel.MineViewModel
import app.stock.model.StockState
import home.entity.HomeListEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * The home tab, filled from the backend, and a goods jump from one of its lists.
 */
@RunWith(HostRunner::class)
class HomeTabTest {

    private val person = Person()

    @Test
    fun theHomeTabShowsTheBackendsGroupsAndAVideoTemplateOpensItsDetail() {
        val main = person.startToMain()
        person.tap(main.tabLayout.getTabAt(1)!!.view)
        lateinit var home: HomeFragment
        assertTrue(person.waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it }?.view != null
        })
        // The cast fails if the fragment holds another view model; each group below is likewise
        // cast to HomeListEntity.
        val model = home.viewModel as MineViewModel
        assertTrue(person.waitFor { model.likedWorksLiveData.value != null && home.gridAdapter.data.isNotEmpty() })
        // The recommended groups A to D in their fixed order, and the image categories.
        val groups = model.likedWorksLiveData.value!!.map { it as HomeListEntity }
        assertEquals(listOf("萌宠变身", "人像写真", "油画", "沉浸电影"), groups.map { it.title })
        assertEquals(setOf("portrait", "oil", "pet", "ai_Hairstylist", "aging_time_machine"), home.gridAdapter.data.map { it.goodLabel }.toSet())

        // A video template of a list opens the video detail page with its goods.
        val film = groups[3].list[0]
        // Position 3 matches groups[3]; the view passed is a bare one made only to satisfy the
        // callback.
        home.itemAdapter.itemListener!!.onChildClick(3, View(main), film)
        assertTrue(person.waitFor { person.top() !== main })
        // The goods id is stored as a string, so the template's numeric id is compared through
        // toString.
        assertEquals(film.appGoodsId.toString(), StockState.categoryLabel!!.goodId)
        assertTrue(person.waitFor {
            (person.top() as FragmentActivity).supportFragmentManager.fragments.any { it is VideoDetailFragment }
        })
    }
}
