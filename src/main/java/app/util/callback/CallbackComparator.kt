/*
 * Orders IAppCallback instances by `order`, descending, so higher values come first.
 */
package app.util.callback

import com.mc.gates.manager.application.IAppCallback

class CallbackComparator : Comparator<IAppCallback> {

    override fun compare(a: IAppCallback, b: IAppCallback): Int {
        return compareValues(b.order, a.order)
    }

}
