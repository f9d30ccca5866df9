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

        // Created once and bound to the first activity passed, and later activities reuse it.
        if (null == passwordDialog) {
            passwordDialog = PasswordDialog(activity)
        }

        passwordDialog?.run()
    }

}
