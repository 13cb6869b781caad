/*
 * Holds one medication entry of a medication plan as sixteen optional strings and flattens it into
 * an Android Parcel. writeToParcel writes every field as a string in declaration order. CREATOR is
 * the static hook Android uses to rebuild instances, so the write order here and the read order
 * must stay in step.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

@Keep
data class DEMedicationPlanMedication(
    val pharmaceuticalNumber: String? = "",
    val substance: String? = "",
    val drugName: String? = "",
    val substancePotency: String? = "",
    val dosageForm: String? = "",
    val dosageFormFreeText: String? = "",
    val morning: String? = "",
    val midday: String? = "",
    val evening: String? = "",
    val night: String? = "",
    val dosageFreeText: String? = "",
    val dosingUnit: String? = "",
    val dosingUnitFreeText: String? = "",
    val notes: String? = "",
    val treatmentReason: String? = "",
    val boundAdditionalLine: String? = "",
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so a field set explicitly to null is written as null rather
        // than as the empty-string default.
        out.writeString(pharmaceuticalNumber)
        out.writeString(substance)
        out.writeString(drugName)
        out.writeString(substancePotency)
        out.writeString(dosageForm)
        out.writeString(dosageFormFreeText)
        out.writeString(this.morning)
        out.writeString(midday)
        out.writeString(evening)
        out.writeString(night)
        out.writeString(dosageFreeText)
        out.writeString(dosingUnit)
        out.writeString(dosingUnitFreeText)
        out.writeString(notes)
        out.writeString(treatmentReason)
        out.writeString(boundAdditionalLine)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicationPlanMedication> = MultiTypeParcelCreator(18)
    }
}
