/*
 * Finds the Activity hosting a view by walking its context's wrapper chain, unwrapping each
 * ContextWrapper through baseContext. The walk ends with the Activity once one is reached. It
 * returns null at an Application or Service, and at any context that is neither a wrapper nor an
 * Activity, including null.
 */
package app.ads.activity

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup

class ViewGroupActivityProvider(val viewGroup: ViewGroup) : ActivityProvider {
    override val activity: Activity?
        get() {
            var context: Context? = viewGroup.context

            while (true) {
                when (context) {
                    is Activity -> {
                        return context
                    }

                    is Application, is Service -> {
                        break
                    }

                    is ContextWrapper -> {
                        context = context.baseContext
                    }

                    else -> {
                        break
                    }
                }
            }

            return null
        }
}
