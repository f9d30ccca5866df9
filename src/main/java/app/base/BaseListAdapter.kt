package app.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Declares nothing of its own; all behavior comes from the superclass.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.d0> : e.m.a.c<T, VH>() {

}
