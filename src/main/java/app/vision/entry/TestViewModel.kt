/*
 * Empty BaseViewModel that the ad and pay tab fragments create per fragment.
 */
package app.vision.entry

import app.base.BaseViewModel

class TestViewModel : BaseViewModel() {
}
