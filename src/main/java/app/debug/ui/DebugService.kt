package app.debug.ui

import androidx.fragment.app.FragmentActivity
import com.didi.drouter.annotation.Service

@Service(
    function = [DebugPanelService::class],
    cache = 2,
    priority = 1
)
class DebugService : DebugPanelService {

    override val name: String
        get() = "DebugService"

    private var passwordDialog: PasswordDialog? = null

    override fun showDebugDialog(activity: FragmentActivity) {

        // Created again when the activity changes, so the prompt never binds to a finished one.
        if (passwordDialog?.activity !== activity) {
            passwordDialog = PasswordDialog(activity)
        }

        passwordDialog?.run()
    }

}
