/*
 * Holds an ad's type and name, both defaulting to empty strings.
 */
package ads.model

data class AdEntity(

    val adType: String = "",

    val adName: String = "",

)
