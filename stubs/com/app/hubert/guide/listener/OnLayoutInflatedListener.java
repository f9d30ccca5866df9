package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/**
 * Stand-in for NewbieGuide's OnLayoutInflatedListener (com.app.hubert.guide, not on a registry
 * served here): called with a guide page's inflated layout, and the controller that can remove the
 * guide.
 */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
