/*
 * Binds a layout whose root is a ConstraintLayout holding one icon and one label, with no layout
 * variables and no observable fields. The constructor maps the views, tags the root with this
 * binding and marks it as pending, while executeBindings only clears that mark because there is
 * nothing to copy into the views.
 */
package app.tab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.tab.ViewIds;

/**
 * ItemTab ViewBinding
 * @see ItemTabBaseBinding
 */
public class ItemTabBindingImpl extends ItemTabBaseBinding
{
	/**
	 * Maps the two view ids to slots 1 and 2 of the mapBindings array. Slot 0 is the root, which
	 * is why the array size passed below is 3.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * 运行期标记
	 */
	public long dirtyFlags = -1L;

	/**
	 * 根布局
	 */
	@NonNull
	public final ConstraintLayout rootLayout;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.item_tab_iv, 1);
		sViewsWithIds.put(ViewIds.item_tab_tv, 2);
	}

	/**
	 * 构造函数
	 * @param root 绑定的根视图
	 * @param bindingComponent DataBindingComponent
	 */
	public ItemTabBindingImpl(final @Nullable DataBindingComponent bindingComponent, final @NonNull View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ItemTabBindingImpl.sViewsWithIds));
	}

	/**
	 * 构造函数
	 * @param root 绑定的根视图
	 * @param bindingComponent DataBindingComponent
	 * @param bindings ViewDataBinding.mapBindings
	 */
	private ItemTabBindingImpl(final @Nullable DataBindingComponent bindingComponent, final @NonNull View root, final Object[] bindings)
	{
		// These slot indices must match sViewsWithIds. Passing 0 local fields fits onFieldChange,
		// which never asks for a rebind.
		super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		// Stores this binding on the root under the data binding tag, so the library can find it
		// from the view later.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}

	/** The layout declares no variables. */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	/**
	 * 执行变量 Binding
	 * @see ViewDataBinding#executeBindings
	 */
	@Override
	public void executeBindings()
	{
		synchronized(this)
		{
			this.dirtyFlags = 0L;
		}
	}

	/**
	 * 是否有绑定等待
	 * @see ViewDataBinding#hasPendingBindings
	 */
	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if(this.dirtyFlags != 0L)
				return true;
		}
		return false;
	}

	/**
	 * 标记所有变量需要更新
	 */
	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// hasPendingBindings treats any non-zero value as pending. The field starts at -1, so
			// it already reads as pending before this line runs.
			this.dirtyFlags = 0x01L;
		}
		this.requestRebind();
	}
}
