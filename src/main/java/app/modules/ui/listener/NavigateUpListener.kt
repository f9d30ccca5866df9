package app.modules.ui.listener

import android.view.View
import androidx.activity.ComponentActivity

/** The title bar's up arrow: goes back, as the system back does. */
class NavigateUpListener(private val activity: ComponentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
