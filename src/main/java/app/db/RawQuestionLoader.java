package app.db;

import app.res.ids.RawIds;
import e.o.a.a.i.t.i.e_2;

import java.util.concurrent.Callable;

/**
 * Each call opens a fresh stream, so the caller owns it and must close it.
 */
public final class RawQuestionLoader implements Callable
{
    public static final RawQuestionLoader INSTANCE = new RawQuestionLoader();

    @Override
    public final Object call() {
        return e_2.t0().getResources().openRawResource(RawIds.question);
    }
}
