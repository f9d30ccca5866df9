package com.app.hubert.guide.model;

/**
 * Stand-in for NewbieGuide's HighLight (com.app.hubert.guide, not on a registry served here): the
 * shapes a highlight can be cut out in. Only the members that the app calls.
 */
public interface HighLight {

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
