/*
 * Registers as SmartRefreshLayout's default initializer but changes nothing, leaving each layout
 * with the library's own defaults.
 */
package app.paging;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

public final class DefaultRefreshListener implements DefaultRefreshInitializer {

    /**
     * Holds no state, so one shared instance serves everywhere.
     */
    public static final DefaultRefreshListener INSTANCE = new DefaultRefreshListener();

    /**
     * Every refresh layout keeps SmartRefreshLayout's own settings.
     */
    @Override
    public void initialize(Context context, RefreshLayout layout) {
    }
}
