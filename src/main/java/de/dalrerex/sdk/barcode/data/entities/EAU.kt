/*
 * A parcelable data class for a form record that holds nullable strings, nullable flags and four
 * CalendarDateTime values. writeToParcel writes them out in one fixed order. Each date goes
 * through its own writeToParcel, and each nullable Boolean becomes a presence int followed by a
 * value int. Reading back goes through the shared CREATOR, so whatever reads must consume the
 * fields in exactly this sequence.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

@Keep
data class EAU(
    val formCode: String? = "",
    val formCodeAddition: String? = "",
    val version: String? = "",
    val endOfInsurance: CalendarDateTime,
    val payerID: String? = "",
    val insuredPersionOD: String? = "",
    val insuredKind: String? = "",
    val specialGroup: String? = "",
    val dmp: String? = "",
    val bsnr: String? = "",
    val lanr: String? = "",
    val dateOfIssue: String? = "",
    val initialCertificate: Boolean? = false,
    val renewedCertificate: Boolean? = false,
    val workAccident: Boolean? = false,
    val temporaryDoctor: Boolean? = false,
    val incapableOfWorkSince: CalendarDateTime,
    val incapableOfWorkUntil: CalendarDateTime,
    val diagnosedOn: CalendarDateTime,
    val otherAccident: Boolean? = false,
    val bvg: Boolean? = false,
    val rehabilitation: Boolean? = false,
    val reintegration: Boolean? = false,
    val otherMeasure: String? = "",
    val sickPayment: Boolean? = false,
    val finalCertificate: Boolean? = false,
    val diagnoses: String? = "",
    val diagnosisNotes: String? = ""
) : Parcelable {
    companion object {
        // Shared creator; 23 selects this type
        @JvmField val CREATOR: Parcelable.Creator<EAU> = MultiTypeParcelCreator(23)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0


    /**
     * Reordering, adding or removing any write here shifts every later field, so the reading side
     * must change in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so the nullable strings need no presence marker of
        // their own.
        out.writeString(formCode)
        out.writeString(formCodeAddition)
        out.writeString(version)
        // The date is written inline at this slot through its own writeToParcel.
        endOfInsurance.writeToParcel(out, flags)
        out.writeString(payerID)
        out.writeString(insuredPersionOD)
        out.writeString(insuredKind)
        out.writeString(specialGroup)
        out.writeString(dmp)
        out.writeString(bsnr)
        out.writeString(lanr)
        out.writeString(dateOfIssue)

        // Tri-state encoding: null writes just 0, false writes 1 then 0, and true writes 1 then 1,
        // so a null flag takes one int and a set flag takes two.
        if (initialCertificate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (initialCertificate) 1 else 0)
        }

        if (renewedCertificate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (renewedCertificate) 1 else 0)
        }

        if (workAccident == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (workAccident) 1 else 0)
        }

        if (temporaryDoctor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (temporaryDoctor) 1 else 0)
        }
        // The three dates sit between the temporaryDoctor flag and the otherAccident flag.
        incapableOfWorkSince.writeToParcel(out, flags)
        incapableOfWorkUntil.writeToParcel(out, flags)
        diagnosedOn.writeToParcel(out, flags)

        if (otherAccident == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (otherAccident) 1 else 0)
        }
        if (bvg == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (bvg) 1 else 0)
        }
        if (rehabilitation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (rehabilitation) 1 else 0)
        }
        if (reintegration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (reintegration) 1 else 0)
        }
        // This string sits between the reintegration and sickPayment flags.
        out.writeString(otherMeasure)
        if (sickPayment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (sickPayment) 1 else 0)
        }

        if (finalCertificate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (finalCertificate) 1 else 0)
        }
        // These two strings end the record.
        out.writeString(diagnoses)
        out.writeString(diagnosisNotes)
    }



}
