package me.jessyan.autosize.internal;

/**
 * Stand-in (see AutoSizeConfig): an activity that implements it is not scaled.
 */
public interface CancelAdapt {
}
