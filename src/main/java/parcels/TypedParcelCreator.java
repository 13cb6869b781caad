/*
 * Both createFromParcel and newArray switch on the same variant, so one instance reads and
 * allocates a single type for its whole life. Every read takes strings in strict order, so a
 * parcel with a different field layout would shift every later field into the wrong slot.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import de.dalrerex.sdk.barcode.data.entities.SepaPaymentInfo;
import de.dalrerex.sdk.barcode.data.entities.Sms;
import de.dalrerex.sdk.barcode.data.entities.SwissQRPaymentInfo;
import de.dalrerex.sdk.barcode.data.entities.UrlBookmark;
import de.dalrerex.sdk.barcode.data.entities.WiFi;
import de.dalrerex.sdk.barcode.data.entities.WifiEncryptionType;

/**
 * The creator of the payment, SMS, URL and Wi-Fi entities; the variant picks the type: 0 SEPA,
 * 1 SMS, 2 Swiss QR, 3 URL, 4 Wi-Fi, any other the Wi-Fi encryption type. Each reads its fields in
 * the order the entity's writeToParcel writes them.
 */
public final class TypedParcelCreator<T> implements Parcelable.Creator<T> {
    public final int variant;

    public TypedParcelCreator(int variant) {
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel in) {
        Object value;
        switch (variant) {
            case 0:
                // Eleven strings are passed straight to the constructor. Java evaluates arguments
                // left to right, so the first string read becomes the first constructor parameter.
                value = new SepaPaymentInfo(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString());
                break;
            case 1:
                value = new Sms(in.readString(), in.readString());
                break;
            case 2:
                // Thirty-three strings are matched to the SwissQRPaymentInfo constructor by
                // position, in the same left-to-right way. One missing or extra read here would
                // misalign every later field.
                value = new SwissQRPaymentInfo(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString());
                break;
            case 3:
                value = new UrlBookmark(in.readString(), in.readString());
                break;
            case 4:
                // The encryption type is read inline by WifiEncryptionType's own creator, straight
                // after the two strings.
                value = new WiFi(in.readString(), in.readString(), WifiEncryptionType.CREATOR.createFromParcel(in));
                break;
            default:
                // Any variant other than 0 to 4 reads one string and maps it with valueOf. valueOf
                // throws IllegalArgumentException if no constant has that name, and
                // NullPointerException if the string is null.
                value = WifiEncryptionType.valueOf(in.readString());
                break;
        }
        return (T) value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        Object[] array;
        switch (variant) {
            case 0:
                array = new SepaPaymentInfo[size];
                break;
            case 1:
                array = new Sms[size];
                break;
            case 2:
                array = new SwissQRPaymentInfo[size];
                break;
            case 3:
                array = new UrlBookmark[size];
                break;
            case 4:
                array = new WiFi[size];
                break;
            default:
                array = new WifiEncryptionType[size];
                break;
        }
        return (T[]) array;
    }
}
