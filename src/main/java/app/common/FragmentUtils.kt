package app.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.BaseFragment
import e.v.g.steps.StepRunner
import kotlin.coroutines.Continuation
import lifecycle.queue.FrameAwaiter

object FragmentUtils {
    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        container: Int,
        tag: String
    ) {
        val beginTransaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            // A fragment owned by another manager is rejected before anything is queued.
            if (fragment.parentFragmentManager !== fragmentManager) {
                throw IllegalStateException(
                    "Cannot show Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager."
                )
            }
            // Already added: queue op 5 on it instead of adding again, so no container is needed.
            beginTransaction.show(fragment)
        } else if (tag.isEmpty()) {
            //container 必须非0值
            require(container != 0) { "Must use non-zero containerViewId" }
            // Empty tag is passed as null; both paths replace what the container holds.
            beginTransaction.replace(container, fragment, null)
        } else {
            require(container != 0) { "Must use non-zero containerViewId" }
            beginTransaction.replace(container, fragment, tag)
        }
        beginTransaction.commitAllowingStateLoss()
    }
}

/** Queues [block] on [runner] as a step that runs once this fragment is resumed. */
fun BaseFragment.addStep(runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.steps += FrameAwaiter(this, block)
}
