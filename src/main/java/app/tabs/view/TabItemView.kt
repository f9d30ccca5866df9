/*
 * A tab's custom view that shows an icon and a label from a data-bound layout. The setters store
 * their values in fields and push them to the binding only while it exists. Attaching inflates the
 * binding, applies TabStyle, then applies the stored values. Detaching tears the binding down
 * again.
 */
package app.tabs.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.kits.ui.R
import app.tab.databinding.ItemTabBaseBinding

@SuppressLint("ViewConstructor")
class TabItemView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleRes: Int
) : FrameLayout(context, attributeSet, defStyleRes) {

    var mResId: Int = Resources.ID_NULL
    var mName: CharSequence = ""

    private lateinit var mBinding: ItemTabBaseBinding

    /**
     * The binding is inflated on every attach and unbound and removed on detach, so earlier setter
     * calls are kept in mResId and mName and applied here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBinding = DataBindingUtil.inflate<ItemTabBaseBinding>(
            LayoutInflater.from(context),
            R.layout.scenes_lib_kits_item_tab,
            this,
            true
        )

        val binding = mBinding

        val textSize = TabStyle.textSize
        // A negative TabStyle size keeps the layout's own text size.
        if (textSize >= 0) {
            binding.labelView.textSize = textSize
        }

        val textColorRes = TabStyle.textColorRes
        // ID_NULL in TabStyle keeps the layout's own text color.
        if (textColorRes != Resources.ID_NULL) {
            val colorStateList = ContextCompat.getColorStateList(context, textColorRes)
            binding.labelView.setTextColor(colorStateList)
        }

        binding.labelView.typeface = Typeface.DEFAULT

        setImageResource(this.mResId)
        binding.labelView.text = mName

        // Copies this view's selected state onto the newly inflated root, which starts out
        // unselected.
        binding.root.isSelected = this.isSelected
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.unbind()
        // Removing the root lets the next attach inflate a fresh one without stacking copies.
        removeView(mBinding.root)
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        // Before the first attach only the field is set; onAttachedToWindow applies it later.
        if (!this::mBinding.isInitialized) return
        mBinding.iconView.setImageResource(resId)
    }

    fun setText(text: CharSequence) {
        this.mName = text
        if (!this::mBinding.isInitialized) return
        mBinding.labelView.text = text
    }
}
