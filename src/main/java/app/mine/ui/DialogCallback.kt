/*
 * Implements AdCallback with no members of its own and takes a MineFragment.
 */
package app.mine.ui

import app.ad.listener.AdCallback

class DialogCallback(fragment: MineFragment) : AdCallback
