package app.paging;

public final class DefaultFooterListener implements e.w.a.b.c.d.c {

    /**
     * Single shared instance. The class has no fields, so one object serves every caller.
     */
    public static final DefaultFooterListener INSTANCE = new DefaultFooterListener();

}
