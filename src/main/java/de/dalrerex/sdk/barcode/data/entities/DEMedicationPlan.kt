/*
 * Parcelable medication plan: header strings default to empty but accept null; patient, doctor and
 * the group list, whose entries may be null, must be given.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class DEMedicationPlan(
    val instanceID: String? = "",

    val currentPage: String? = "",

    val pageCount: String? = "",

    val documentVersion: String? = "",

    val patchVersion: String? = "",

    val languageCountryCode: String? = "",

    val patient: DEMedicationPlanPatient?,

    val doctor: DEMedicationPlanDoctor?,

    val medicationGroups: List<DEMedicationPlanMedicationGroup?>
) : Parcelable {

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
