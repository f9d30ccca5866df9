/*
 * Holds one shared Gson, which must be assigned before it is first read.
 */
package app.core

import com.google.gson.Gson

object GsonHolder {

    lateinit var gson: Gson

}
