/*
 * Parcelable enum of Wi-Fi security modes, written as the constant's name and rebuilt through
 * CREATOR.
 */
package de.dalrerex.sdk.barcode.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import parcels.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum WifiEncryptionType implements Parcelable {
    OPEN, WPA, WEP;

    public static final Creator<WifiEncryptionType> CREATOR = new TypedParcelCreator(5);

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
