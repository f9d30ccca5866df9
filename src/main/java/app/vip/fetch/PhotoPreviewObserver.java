/*
 * Forwards each new list of photo nodes to the preview view held in the first-week fragment's
 * binding.
 */
package app.vip.fetch;

import app.databinding.PreviewBindingBase;
import com.dn.picture.ui.photo.widget.PhotoPreviewView;
import androidx.lifecycle.Observer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 图片数据变化时刷新预览视图
 */
public final class PhotoPreviewObserver implements Observer<Object> {
	private final FirstWeekFragment fragment;
	
	public PhotoPreviewObserver(FirstWeekFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onChanged(Object obj) {
		FirstWeekFragment fragment = this.fragment;
		// The cast to a raw List does not check element types; a null value fails the not-null
		// check below before setData runs.
		List photoNodes = (List) obj;
		int defaultCode = FirstWeekFragment.defaultCode;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// The binding is read on each change, so the view present at that moment gets the data.
		PhotoPreviewView contentView = ((PreviewBindingBase) fragment.getBinding()).previewView;
		
		Intrinsics.checkNotNullExpressionValue(photoNodes, "it");
		contentView.setData(photoNodes);
	}
}
