package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (see AutoSizeConfig): the activities whose screens are not scaled.
 */
public class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
        // Only stored: nothing in this stub reads the list, unlike AndroidAutoSize, which skips
        // adapting the listed activities.
        cancelAdaptList.add(activityClass.getCanonicalName());
        return this;
    }
}
