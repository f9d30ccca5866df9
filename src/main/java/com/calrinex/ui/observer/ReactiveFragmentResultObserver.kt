/*
 * Connects a dialog fragment to the code that shows it through a PublishSubject. observe swaps in
 * a fresh subject, shows the dialog and returns that subject. postResult pushes a value into
 * whichever subject is current.
 */
package com.calrinex.ui.observer

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Hands a dialog fragment's results to whoever showed it: observe shows the dialog and returns its
 * results, postResult sends one.
 */
open class ReactiveFragmentResultObserver<T : Any> {
    private var results = PublishSubject.create<T>()

    fun observe(manager: FragmentManager, fragment: DialogFragment, tag: String?): Observable<T> {
        // Each showing has its own results, so whoever showed the dialog before hears no later one.
        results = PublishSubject.create()
        fragment.show(manager, tag)
        return results
    }

    /**
     * A PublishSubject keeps no values, so a result posted before the returned Observable is
     * subscribed is lost.
     */
    fun postResult(result: T) = results.onNext(result)
}
