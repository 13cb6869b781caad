package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

/*!
 * \brief Class that contains data for a patient
 *
 * This class contains patient specific data to be used within the generation of a medication plan.
 */
@Keep
data class DEMedicationPlanPatient(
    val firstName: String? = "",
    val lastName: String? = "",
    val title: String? = "", //!< e.g. PhD
    val preName: String? = "", //!< e.g. de => von
    val additionalName: String? = "",
    val ID: String? = "", //!< e.g. insurance ID
    val birthDate: String? = "",
    val gender: String? = "",
    val weight: String? = "",
    val height: String? = "",
    val creatinineValue: String? = "",
    val allergiesIntolerances: String? = "", //!< List of allergies and intolerances
    val breastFeeding: Boolean? = false, //!< True, if patient is breast feeding
    val pregnant: Boolean? = false, //!< True, if patient is pregnant
    val freeText: String? = "", //!< Free text
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in declaration order, and whatever reads this parcel must read the same
     * sequence, so reordering or inserting a field changes the layout.
     */
    override fun writeToParcel(out: Parcel, idx: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(title)
        out.writeString(preName)
        out.writeString(additionalName)

        out.writeString(ID)
        out.writeString(birthDate)
        out.writeString(gender)
        out.writeString(weight)
        out.writeString(height)

        out.writeString(creatinineValue)
        out.writeString(allergiesIntolerances)

        // A nullable Boolean becomes a presence int, followed by the value only when present: null
        // gives 0, false gives 1,0, true gives 1,1, so null stays distinct from false.
        if (breastFeeding == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (breastFeeding == true) 1 else 0)
        }

        if (pregnant == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (pregnant == true) 1 else 0)
        }

        out.writeString(freeText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicationPlanPatient> = MultiTypeParcelCreator<DEMedicationPlanPatient>(20)
    }
}
