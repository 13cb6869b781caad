package reader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Compile stand-in for play-services' SafeParcelReader: fields tagged with an id in the low 16 bits
 * of a header int and their size in the high 16 bits (0xFFFF: the size follows as an int).
 */
public final class ParcelReader {

    public static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : in.readInt();
    }

    /** Reads the object header and returns the position where its fields end. */
    public static int beginHeader(Parcel in) {
        int header = in.readInt();
        int size = readSize(in, header);
        int start = in.dataPosition();
        if ((char) header != 0x4F45 || size < 0 || start + size > in.dataSize()) {
            throw new IllegalStateException("Bad object header " + Integer.toHexString(header));
        }
        return start + size;
    }

    public static void endHeader(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static void skipField(Parcel in, int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static int readIntField(Parcel in, int header) {
        readSize(in, header);
        return in.readInt();
    }

    public static String readStringField(Parcel in, int header) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = in.readString();
        in.setDataPosition(start + size);
        return value;
    }

    public static Object readParcelableField(Parcel in, int header, Parcelable.Creator<?> creator) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(in);
        in.setDataPosition(start + size);
        return value;
    }
}
