package app.paging;

public final class DefaultRefreshListener implements e.w.a.b.c.d.d {

    /**
     * Single shared instance. The class holds no state to share between callers.
     */
    public static final DefaultRefreshListener INSTANCE = new DefaultRefreshListener();

}
