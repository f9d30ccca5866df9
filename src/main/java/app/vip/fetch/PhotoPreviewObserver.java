package app.vip.fetch;

import app.databinding.PreviewBindingBase;
import com.dn.picture.ui.photo.widget.PhotoPreviewView;
import g.r.y;
import java.util.List;
import l.w.c.j_2;

/**
 * 图片数据变化时刷新预览视图
 */
public final class PhotoPreviewObserver implements y {
	private final FirstWeekFragment fragment;
	
	public PhotoPreviewObserver(FirstWeekFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * Each emitted list replaces the preview data as a whole. A value that is not a List throws
	 * ClassCastException on the cast.
	 */
	@Override
	public final void a(Object obj) {
		FirstWeekFragment fragment = this.fragment;
		List photoNodes = (List) obj;
		int defaultCode = FirstWeekFragment.defaultCode;
		j_2.e(fragment, "this$0");
		PhotoPreviewView contentView = ((PreviewBindingBase) fragment.getBinding()).previewView;
		
		j_2.d(photoNodes, "it");
		contentView.setData(photoNodes);
	}
}
