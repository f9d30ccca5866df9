/*
 * Holds observable tab state, starting at 16001, which switchTab replaces.
 */
package home

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class SharedViewModel : BaseViewModel() {

    val tabIndex = MutableLiveData(16001)
}
