package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.MultiTypeParcelCreator

/*!
 * \brief Class that contains fixed data for recipe
 *
 * This class contains patient independent information (default recipe) to be used within the generation of a medication plan.
 */
@Keep
data class DEMedicationPlanRecipe(
    val recipe: String? = "",
    val notes: String? = "",
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The parcel holds recipe, then notes. writeString accepts null, so either field may be null,
     * and a reader must take the two strings in this order.
     */
    override fun writeToParcel(out: Parcel, idx: Int) {
        out.writeString(recipe)
        out.writeString(notes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicationPlanRecipe> = MultiTypeParcelCreator<DEMedicationPlanRecipe>(21)
    }
}
