package app.launcher

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Creates the fragment that an ARouter path names; a path that no fragment declares throws.
 */
class FragmentLoader(private val scheme: String) {
    fun load(): Fragment = ARouter.getInstance().build(scheme).navigation() as Fragment
}
