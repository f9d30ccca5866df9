package app.explore.result

import androidx.lifecycle.lifecycleScope
import app.picture.compress.PermissionHelper
import app.res.ids.StringIds
import com.calrinex.core.app.ModularBase
import com.calrinex.core.helper.StepRunner
import kotlinx.coroutines.launch
import lifecycle.queue.showToast
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RunnerInitAction(private val fragment: InterestingTestResultFragment) : () -> Unit {
    override fun invoke() {
        // Because it is launched in the fragment's lifecycleScope, the runner is cancelled when
        // the fragment is destroyed.
        val owner = fragment.lifecycleScope
        val runner: StepRunner<Boolean> = StepRunner()
        // Step 1: ask for the storage permission, the step yields whether it was granted
        fragment.registerStep(runner) { cont: Continuation<Boolean> ->
            PermissionHelper.request(
                fragment,
                PermissionHelper.STORAGE,
                onGranted = {
                    cont.resume(true)
                },
                onDenied = {
                    ModularBase.app.getString(StringIds.album_lack_storage_permission)
                        .showToast()
                    cont.resume(false)
                }
            )
        }

        // Step 2, registered after the permission step, so saving follows it.
        fragment.registerStep(runner, SaveResultLauncher(fragment))
        owner.launch {
            // Registration must finish before start, or the runner would begin without its steps.
            runner.start()
        }
    }
}
