/*
 * Asks the user to confirm removing an image and styles the confirm and cancel buttons with one
 * shape in different colors. Each handler dismisses the dialog and then reports the choice through
 * postResult: -1 for confirm, and -2 for cancel or a tap on the root layout.
 */
package video.dialog

import androidx.core.content.res.ResourcesCompat
import app.R
import app.core.ModularBase
import app.databinding.RemoveImageBaseBinding
import app.res.ids.DrawableRes
import app.res.ids.IntegerRes
import app.res.ids.LayoutIds
import core.base.util.ext.setShapeBackground
import lifecycle.queue.onThrottledClick
import ui.dialog.BindingDialogFragment

class RemoveImageDialog :
    BindingDialogFragment<RemoveImageBaseBinding>(LayoutIds.dialog_remove_image) {

    override fun initViews() {
        // A tap on the root layout is treated the same as cancel and posts -2.
        mBinding.rootLayout.onThrottledClick {
            this@RemoveImageDialog.dismiss()
            this@RemoveImageDialog.postResult(-2)
        }
        // Both buttons use the same shape drawable and differ only in fill color.
        mBinding.confirmButton.setShapeBackground(
            DrawableRes.shape_home_interest_8,
            ResourcesCompat.getColor(ModularBase.app.resources, IntegerRes.component_theme_color, null)
        )
        mBinding.confirmButton.onThrottledClick {
            this@RemoveImageDialog.dismiss()
            // Only this button posts -1; every other path posts -2.
            this@RemoveImageDialog.postResult(-1)
        }
        mBinding.cancelButton.setShapeBackground(
            DrawableRes.shape_home_interest_8,
            ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_ff999999, null)
        )
        mBinding.cancelButton.onThrottledClick {
            this@RemoveImageDialog.dismiss()
            this@RemoveImageDialog.postResult(-2)
        }
    }
}
