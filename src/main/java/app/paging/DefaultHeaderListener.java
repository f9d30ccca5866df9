package app.paging;

public final class DefaultHeaderListener implements e.w.a.b.c.d.b {

    /**
     * Single shared instance. The class has no fields, so reuse carries no state between callers.
     */
    public static final DefaultHeaderListener INSTANCE = new DefaultHeaderListener();

}
