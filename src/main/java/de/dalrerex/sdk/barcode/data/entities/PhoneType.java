/*
 * Parcelable enum of phone number categories; each constant is parcelled as its name string and
 * restored through CREATOR.
 */
package de.dalrerex.sdk.barcode.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcelable.MultiTypeParcelCreator;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum PhoneType implements Parcelable {
    FAX, HOME, MOBILE, UNKNOWN, WORK;

    public static final Creator<PhoneType> CREATOR = new MultiTypeParcelCreator(29);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the name is written, so the order of the constants doesn't affect the parcel.
        out.writeString(name());
    }
}
