/*
 * An AdCallback that takes a ResultFragment and adds no members.
 */
package app.picloading

import app.ad.listener.AdCallback

class PlaceholderCallback constructor(fragment: ResultFragment) : AdCallback
