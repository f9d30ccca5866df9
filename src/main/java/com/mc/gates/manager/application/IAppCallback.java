/*
 * Lets modules hook into app startup in two phases, ordered by getOrder. isMainProcess tells each
 * hook whether it runs in the app's main process.
 */
package com.mc.gates.manager.application;

import android.app.Application;
import android.content.Context;

/**
 * A part that the gates module starts with the app (DRouter service): GateService calls onAttach
 * from attachBaseContext and onInit from init, higher order first.
 */
public interface IAppCallback {
    int getOrder();

    void onAttach(Application app, Context context, boolean isMainProcess);

    void onInit(Application app, boolean isMainProcess);
}
