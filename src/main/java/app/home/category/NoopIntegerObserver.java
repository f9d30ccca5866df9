/*
 * Observer that casts each emitted value to Integer and does nothing else, exposed as one shared
 * instance.
 */
package app.home.category;

import androidx.lifecycle.Observer;

public final class NoopIntegerObserver implements Observer {
    public static final NoopIntegerObserver instance = new NoopIntegerObserver();

    @Override
    public final void onChanged(Object obj) {
        Integer value = (Integer) obj;
    }
}
