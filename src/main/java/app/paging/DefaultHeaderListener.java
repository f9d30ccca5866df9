/*
 * Supplies SmartRefreshLayout's default header: createRefreshHeader builds a new ClassicsHeader
 * from the given context on every call and ignores the layout argument.
 */
package app.paging;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public final class DefaultHeaderListener implements DefaultRefreshHeaderCreator {

    /**
     * Stateless, so one shared instance suffices.
     */
    public static final DefaultHeaderListener INSTANCE = new DefaultHeaderListener();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }
}
