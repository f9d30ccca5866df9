package app.tab.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * ItemTab基类ViewBinding
 * @see ViewDataBinding
 */
public abstract class ItemTabBaseBinding extends ViewDataBinding
{
	/**
	 * 图标
	 */
	@NonNull
	public final ImageView iconView;

	/**
	 * 标签
	 */
	@NonNull
	public final TextView labelView;

	/**
	 * ItemTabBaseBinding
	 * @param bindingComponent DataBindingComponent
	 * @param root 绑定的根布局
	 * @param localFieldCount 布局中的内部字段数
	 * @param iconView 图标
	 * @param labelView 标签
	 */
	public ItemTabBaseBinding(
		final @Nullable Object               bindingComponent,
		final @NonNull  View                 root,
		final @IntRange(from = 0) int        localFieldCount,
		final @NonNull  ImageView            iconView,
		final @NonNull  TextView             labelView)
	{
		// The super call must come first; both views are then set once and, being final, never
		// change afterwards.
		super(bindingComponent, root, localFieldCount);
		this.iconView  = iconView;
		this.labelView = labelView;
	}
}
