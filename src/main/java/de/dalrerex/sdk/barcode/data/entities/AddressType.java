/*
 * Parcelable enum of address categories whose parcel form is just the constant's name, turned back
 * into a constant by CREATOR.
 */
package de.dalrerex.sdk.barcode.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcelable.MultiTypeParcelCreator;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum AddressType implements Parcelable {
    HOME, UNKNOWN, WORK;

    public static final Creator<AddressType> CREATOR = new MultiTypeParcelCreator(12);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writing the name keeps parcels valid if constants are reordered, but not if they are
        // renamed.
        out.writeString(name());
    }
}
