package com.app.hubert.guide.model;

/**
 * Stand-in for NewbieGuide's HighlightOptions (com.app.hubert.guide, not on a registry served
 * here). The app passes default options only, so this one holds no settings.
 */
public class HighlightOptions {

    public HighlightOptions() {
    }
}
