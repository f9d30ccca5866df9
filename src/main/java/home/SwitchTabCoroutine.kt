/*
 * Sets tabIndex inside a viewModelScope coroutine on the main dispatcher.
 */
package home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SharedViewModel.switchTab(id: Int) {

    viewModelScope.launch {
        tabIndex.value = id
    }
}
