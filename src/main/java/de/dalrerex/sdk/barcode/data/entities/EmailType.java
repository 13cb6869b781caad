/*
 * Parcelable enum of email categories, written to a parcel as the constant's name and read back
 * through CREATOR.
 */
package de.dalrerex.sdk.barcode.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcelable.MultiTypeParcelCreator;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum EmailType implements Parcelable {
    HOME, UNKNOWN, WORK;

    public static final Creator<EmailType> CREATOR = new MultiTypeParcelCreator(25);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The string comes from name(), so renaming a constant changes its parcel form.
        out.writeString(name());
    }
}
