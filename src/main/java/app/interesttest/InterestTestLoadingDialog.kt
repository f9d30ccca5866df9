/*
 * Centered, wrap-content loading dialog that plays a Lottie ring animation and cannot be dismissed
 * by the user. onCreate sizes the window, inflates the loading layout and attaches the animation.
 * It then blocks back-press and outside-touch cancelling, so the caller must dismiss it.
 */
package app.interesttest

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.R
import com.airbnb.lottie.LottieAnimationView

internal class InterestTestLoadingDialog(context: Context) :
    Dialog(context, R.style.InterestTestDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        val view: View = View.inflate(context, R.layout.explore_interest_test_loading, null)
        // The !! makes this fail at once if the layout has no loading_pb view.
        view.findViewById<LottieAnimationView>(R.id.loading_pb)!!
            .setAnimation(R.raw.loading_ring_medium)
        this.setContentView(
            view, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
