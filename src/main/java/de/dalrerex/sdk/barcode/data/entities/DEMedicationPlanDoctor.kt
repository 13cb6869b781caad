/*
 * Parcelable issuer record: ID, address and contact strings default to empty but accept null; the
 * issuing date-time has no default.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class DEMedicationPlanDoctor(
    val issuer: String? = "",

    val doctorNumber: String? = "",

    val pharmacyID: String? = "",

    val hospitalID: String? = "",

    val street: String? = "",

    val zipcode: String? = "",

    val place: String? = "",

    val phone: String? = "",

    val email: String? = "",

    val issuingDateTime: CalendarDateTime?
) : Parcelable {

    /**
     * Zero marks that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
