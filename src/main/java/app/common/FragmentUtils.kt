package app.common

import g.p.d.c0
import g.p.d.l0
import g.p.d.m_2

object FragmentUtils {
    fun showFragment(
        fragmentManager: c0,
        fragment: m_2,
        container: Int,
        tag: String
    ) {
        val beginTransaction: g.p.d.a = g.p.d.a(fragmentManager)
        if (fragment.P()) {
            // A fragment owned by another manager is rejected before anything is queued.
            if (fragment.z_2 != null && fragment.z_2 !== beginTransaction.p) {
                throw IllegalStateException(
                    "Cannot show Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager."
                )
            }
            // Already added: queue op 5 on it instead of adding again, so no container is needed.
            beginTransaction.b(l0.a(5, fragment))
        } else if (tag.isEmpty()) {
            //container 必须非0值
            require(container != 0) { "Must use non-zero containerViewId" }
            // Empty tag is passed as null; both add paths use op 2.
            beginTransaction.d(container, fragment, null, 2)
        } else {
            require(container != 0) { "Must use non-zero containerViewId" }
            beginTransaction.d(container, fragment, tag, 2)
        }
        beginTransaction.i()
    }
}
