package com.calrinex.ui.observer

import androidx.fragment.app.DialogFragment

/**
 * The results of a dialog with buttons: DialogInterface.BUTTON_* codes.
 */
class BtnInterfaceObserver(val fragment: DialogFragment) : ReactiveFragmentResultObserver<Int>()
