/*
 * Implements AdCallback with an empty body and keeps no reference to the fragment.
 */
package app.picloading

import app.ad.listener.AdCallback

class PlaceholderListener(fragment: PicLoadingFragment) : AdCallback {
}
