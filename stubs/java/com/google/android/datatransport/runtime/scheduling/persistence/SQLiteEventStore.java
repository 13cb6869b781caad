package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for datatransport's SQLiteEventStore. getDb and tryWithCursor are not public in the real
 * class; here they are public for the library piece in h5.c_2.
 */
public class SQLiteEventStore {
    public SQLiteDatabase getDb() {
        return null;
    }

    public static Object tryWithCursor(Cursor cursor, u3.a6_2 function) {
        return null;
    }
}
