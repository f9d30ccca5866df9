/*
 * Declares a single init hook that takes the Application and the platform's appId.
 */
package ad.api

import android.app.Application

/**
 * An ad platform's SDK as a service (found by its platform name): the splash starts each one.
 */
interface IAdvertisementService {
    fun init(app: Application, appId: String)
}
