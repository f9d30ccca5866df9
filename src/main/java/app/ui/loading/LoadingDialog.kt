/*
 * A centered, wrap-content dialog in the GatesLoadingDialog style that shows an optional message
 * in the layout's loading text view. The message is read only in onCreate, so it must be set
 * before the dialog is first shown; changing it later does not update the shown text unless
 * loadingText is set directly.
 */
package app.ui.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.res.IdRes as ViewIds
import com.dolphincamera.android.R.layout as LayoutIds
import com.dolphincamera.android.R.style as StyleIds

class LoadingDialog(context: Context) : Dialog(context, StyleIds.GatesLoadingDialog) {
    var message: String? = null
    var loadingText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutParams = window?.attributes
        layoutParams?.run {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // Inflated without a parent, so explicit LinearLayout params go to setContentView to keep
        // the view wrap-content and centered.
        val rootView = View.inflate(context, LayoutIds.gates_progress_loading, null)
        loadingText = rootView.findViewById<TextView>(ViewIds.loading_text_tv)
        val params =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.gravity = Gravity.CENTER
        setContentView(rootView, params)
        message = message

        loadingText?.let {
            // A null or empty message sets the text view to GONE, so it takes no space in the
            // layout.
            if (!TextUtils.isEmpty(message)) {
                it.text = message
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }
}
