/*
 * Holds a bookmark title and URL, each nullable and empty by default, and writes them to an
 * Android Parcel.
 */
package de.dalrerex.sdk.barcode.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcels.TypedParcelCreator

@Keep
data class UrlBookmark(
    /**
     * Bookmark title
     */
    val title: String? = "",

    /**
     * Bookmark url
     */
    val url: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Title is written before url, so anything reading this parcel must take the two strings
        // in that order.
        out.writeString(title)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlBookmark> = TypedParcelCreator(3)
    }
}
