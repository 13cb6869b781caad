/*
 * Groups medications, recipes and free texts under an optional subheading and writes them into an
 * Android Parcel. Each list of nullable entries is written as a count, then per element a 0/1
 * presence flag and, if present, the element's fields inline.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

@Keep
data class DEMedicationPlanMedicationGroup(
    val medications: List<DEMedicationPlanMedication?>,
    val subHeadingKeyword: String? = "",
    val subHeadingFreeText: String? = "",
    val freeTexts: List<String>,
    val recipes: List<DEMedicationPlanRecipe?>,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: medications [a, null] writes 2, then 1 and a's sixteen strings, then 0.
        out.writeInt(medications.size)
        for (item in medications) {
            if (item == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(subHeadingKeyword)
        out.writeString(subHeadingFreeText)
        // writeStringList writes the list size followed by each string.
        out.writeStringList(freeTexts)
        out.writeInt(recipes.size)
        for (item in recipes) {
            if (item == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicationPlanMedicationGroup> = MultiTypeParcelCreator(19)
    }
}
