package z2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for datatransport's SQLiteEventStore. */
public class h_2 {
    public SQLiteDatabase a() {
        return null;
    }

    public static Object m(Cursor cursor, u3.a6_2 function) {
        return null;
    }
}
