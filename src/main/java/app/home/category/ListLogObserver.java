/*
 * Logs the size and contents of each observed list as a warning, through one shared instance that
 * holds no state.
 */
package app.home.category;

import app.log2.LogManager;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListLogObserver implements Observer {
    public static final ListLogObserver instance = new ListLogObserver();


    @Override
    public final void onChanged(Object obj) {
        List it = (List) obj;
        // A null emission throws NullPointerException at it.size().
        LogManager.logWarn(new StringBuilder("it - ").append(it.size()).append(" \n - ").append(it).toString());
    }
}
