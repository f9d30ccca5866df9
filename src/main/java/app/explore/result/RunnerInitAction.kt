/*
 * Builds a two-step StepRunner and starts it on the result fragment's lifecycle scope. The first
 * step requests the storage permission and resumes with true when granted, or with false after a
 * toast when denied. The second step runs SaveResultLauncher.
 */
package app.explore.result

import androidx.lifecycle.lifecycleScope
import app.picture.compress.PermissionHelper
import app.res.ids.StringIds
import app.core.ModularBase
import e.v.g.steps.StepRunner
import kotlinx.coroutines.launch
import lifecycle.queue.FrameAwaiter
import lifecycle.queue.showToast
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RunnerInitAction(private val fragment: InterestingTestResultFragment) : () -> Unit {
    override fun invoke() {
        val owner = fragment.lifecycleScope
        val runner = StepRunner()
        // Step 1: ask for the storage permission, the step yields whether it was granted
        runner.steps += FrameAwaiter(fragment) { cont: Continuation<Boolean> ->
            PermissionHelper.request(
                fragment,
                PermissionHelper.STORAGE,
                onGranted = {
                    cont.resume(true)
                },
                onDenied = {
                    showToast(ModularBase.app.getString(StringIds.album_lack_storage_permission))
                    cont.resume(false)
                }
            )
        }

        runner.steps += object : StepRunner.Step() {
            // This step reports success once SaveResultLauncher returns.
            override suspend fun execute(): Boolean {
                SaveResultLauncher(fragment).invoke()
                return true
            }
        }
        // Because it is tied to the fragment's lifecycleScope, the run is cancelled when that
        // lifecycle is destroyed.
        owner.launch {
            runner.start()
        }
    }
}
