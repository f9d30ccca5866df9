/*
 * Supplies SmartRefreshLayout's default footer: createRefreshFooter builds a new ClassicsFooter
 * from the given context on every call and ignores the layout argument.
 */
package app.paging;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

public final class DefaultFooterListener implements DefaultRefreshFooterCreator {

    /**
     * Stateless, so one shared instance suffices.
     */
    public static final DefaultFooterListener INSTANCE = new DefaultFooterListener();

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
