/*
 * Holds int identifiers for raw resources, one constant per name, read directly by callers with no
 * methods or shared state. Values rise down the list from 0x7f110000 and skip 0x7f110001 and
 * 0x7f110002, so neighbouring ids cannot be assumed one apart.
 */
package app.res.ids;

public final class RawIds {
    public static final int bpacket_bebas_neue_regular = 0x7f110000;
    public static final int loading_ring_medium = 0x7f110003;
    public static final int lottie_aging = 0x7f110004;
    public static final int lottie_ai_hairstylist = 0x7f110005;
    public static final int lottie_ai_painter = 0x7f110006;
    public static final int lottie_beauty_salon = 0x7f110007;
    public static final int lottie_connecting_payment = 0x7f110008;
    public static final int lottie_download_complete = 0x7f110009;
    public static final int lottie_image_quality_enhancement = 0x7f11000a;
    public static final int lottie_member_button = 0x7f11000b;
    public static final int lottie_old_photo_revision = 0x7f11000c;
    public static final int lottie_photo_identify = 0x7f11000d;
    public static final int lottie_return_to_kindergarten = 0x7f11000e;
    public static final int lottie_smile_generator = 0x7f11000f;
    public static final int question = 0x7f110010;
    public static final int vision_effect = 0x7f110011;
}
