/*
 * Holds one platform's bottom-eCPM floors for message, video, splash and plaque ads. Gson fills it
 * from the getBottomEcpm response, and it is stored in AppStorage as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the same field order; nullable numbers go through
 * writeValue and readValue so that null survives the round trip. localDate turns the server date
 * into a timestamp shifted by the local offset, which the daily staleness check uses.
 */
package ad.turbo.ecpm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

class EcpmData() : Parcelable {

    @SerializedName("request_id")
    private var requestId: String? = null

    @SerializedName("appid")
    private var appId: Int? = null

    @SerializedName("plateform")
    private var platform: String? = null

    @SerializedName("date")
    private var date: Long? = null

    @SerializedName("msg_bottom_ecpm")
    var msgBottomEcpm: Int? = null
        /**
         * The setters are private, so the values come only from Gson or the Parcel constructor.
         */
        private set

    @SerializedName("video_bottom_ecpm")
    var videoBottomEcpm: Int? = null
        private set

    @SerializedName("splash_bottom_ecpm")
    var splashBottomEcpm: Int? = null
        private set

    @SerializedName("plaque_bottom_ecpm")
    var plaqueBottomEcpm: Int? = null
        private set

    /**
     * Reads fields in the order writeToParcel writes them; reordering one side without the other
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        requestId = parcel.readString()
        // The safe cast gives null for a stored null or an unexpected type instead of throwing.
        appId = parcel.readValue(Int::class.java.classLoader) as? Int
        platform = parcel.readString()
        date = parcel.readValue(Long::class.java.classLoader) as? Long
        msgBottomEcpm = parcel.readValue(Int::class.java.classLoader) as? Int
        videoBottomEcpm = parcel.readValue(Int::class.java.classLoader) as? Int
        splashBottomEcpm = parcel.readValue(Int::class.java.classLoader) as? Int
        plaqueBottomEcpm = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeString(requestId)
       parcel.writeValue(appId)
       parcel.writeString(platform)
       parcel.writeValue(date)
       parcel.writeValue(msgBottomEcpm)
       parcel.writeValue(videoBottomEcpm)
       parcel.writeValue(splashBottomEcpm)
       parcel.writeValue(plaqueBottomEcpm)
    }

    override fun describeContents(): Int {
        return 0
    }

    val localDate: Long
        get() {
            // Throws NullPointerException when date is null; a zero or negative date returns 0.
            date!!.let {
                if (it <= 0) {
                    return 0L
                }
                // The offset at that instant includes daylight saving, so a date of 1000 in a
                // UTC+8 zone returns 28,801,000.
                val offset = TimeZone.getDefault().getOffset(it)
                return it.plus(offset)
            }
        }

    companion object {
        @JvmField
        val CREATOR = BottomEcpmCreator()
    }

    class BottomEcpmCreator : Parcelable.Creator<EcpmData> {
        override fun createFromParcel(parcel: Parcel): EcpmData {
            return EcpmData(parcel)
        }

        override fun newArray(size: Int): Array<EcpmData?> {
            return arrayOfNulls(size)
        }
    }
}
