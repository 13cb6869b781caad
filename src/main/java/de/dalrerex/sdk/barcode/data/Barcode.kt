/*
 * Holds one scanned barcode: its position, its raw and display value, its format and type, any
 * parsed content entity, the cropped camera image with its file path, and a timestamp. It writes
 * all of this to a Parcel, and CREATOR rebuilds it from one. Any field may be null, so
 * writeToParcel puts a presence flag before each nullable group the reader has to test.
 */
package de.dalrerex.sdk.barcode.data

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator
import de.dalrerex.sdk.barcode.data.entities.CalendarEvent
import de.dalrerex.sdk.barcode.data.entities.ContactInfo
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlan
import de.dalrerex.sdk.barcode.data.entities.DriverLicense
import de.dalrerex.sdk.barcode.data.entities.Email
import de.dalrerex.sdk.barcode.data.entities.GeoPoint
import de.dalrerex.sdk.barcode.data.entities.Phone
import de.dalrerex.sdk.barcode.data.entities.SepaPaymentInfo
import de.dalrerex.sdk.barcode.data.entities.Sms
import de.dalrerex.sdk.barcode.data.entities.SwissQRPaymentInfo
import de.dalrerex.sdk.barcode.data.entities.UrlBookmark
import de.dalrerex.sdk.barcode.data.entities.WiFi

/** A scanned barcode: where it was found, its value, format and type, and the content of its type. */
@Keep
data class Barcode(
    val boundingBox: Rect?,
    val cornerPoints: Array<Point>?,
    val rawBytes: ByteArray?,
    val rawValue: String?,
    val displayValue: String?,
    val format: BarcodeFormat?,
    val type: BarcodeType?,
    val calendarEvent: CalendarEvent?,
    val contactInfo: ContactInfo?,
    val driverLicense: DriverLicense?,
    val email: Email?,
    val geoPoint: GeoPoint?,
    val phone: Phone?,
    val sms: Sms?,
    val url: UrlBookmark?,
    val wifi: WiFi?,
    val sepaPaymentInfo: SepaPaymentInfo?,
    val swissQRPaymentInfo: SwissQRPaymentInfo?,
    val medicationPlan: DEMedicationPlan?,
    /** The image of the barcode cut from the camera frame. */
    @get:JvmName("getBitmap\$Dalrerex_SDK_Barcode_release")
    val croppedImage: Bitmap?,
    val imagePath: String?,
    val timestamp: Long?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Written in the order the reader (MultiTypeParcelCreator variant 10) takes it back: an absent
     * array, enum, entity or timestamp is a single 0, a present one 1 and then its value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Rect is Parcelable, so writeParcelable records null itself and needs no extra flag here.
        out.writeParcelable(boundingBox, flags)
        if (cornerPoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the points so the reader knows how many Point parcelables
            // follow. For example, an empty array writes 1 and then 0.
            out.writeInt(cornerPoints.size)
            cornerPoints.forEach { out.writeParcelable(it, flags) }
        }
        out.writeByteArray(rawBytes)
        out.writeString(rawValue)
        out.writeString(displayValue)
        // Format is written before type. Both are stored by their enum constant name, so reading
        // back depends on a constant with that exact name still existing.
        for (value in listOf(format, type)) {
            if (value == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(value.name)
            }
        }
        // The order of this list is the order on the wire. Moving an entry shifts every later one,
        // and the reader would then rebuild the wrong types. A present entity writes its fields
        // inline with no class name, so its type is known only from its position.
        val entities = listOf<Parcelable?>(
            calendarEvent, contactInfo, driverLicense, email, geoPoint, phone, sms, url, wifi,
            sepaPaymentInfo, swissQRPaymentInfo, medicationPlan,
        )
        for (entity in entities) {
            if (entity == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                entity.writeToParcel(out, flags)
            }
        }
        // The cropped Bitmap goes through writeParcelable, which records null itself, unlike the
        // entities above.
        out.writeParcelable(croppedImage, flags)
        out.writeString(imagePath)
        if (timestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timestamp)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Barcode> = MultiTypeParcelCreator(10)
    }
}
