/*
 * Opens a new stream over the raw question resource from the application's resources on each call,
 * through one shared instance.
 */
package app.db;

import app.res.ids.RawIds;
import e.v.g.app.AppContext;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class RawQuestionLoader implements Callable<InputStream>
{
    public static final RawQuestionLoader INSTANCE = new RawQuestionLoader();

    @Override
    public final InputStream call() {
        return AppContext.app.getResources().openRawResource(RawIds.question);
    }
}
