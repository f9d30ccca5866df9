/*
 * Holds a single named int constant, inlined at each use.
 */
package app.res;

public final class MiscRes {

    public static final int loading_ring_medium = 2131820547;
}
