package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;

/** Stand-in for datatransport's SchemaManager. */
public class SchemaManager {
    /**
     * Ignores its arguments, unlike datatransport's class, an SQLiteOpenHelper for this database
     * and schema version.
     */
    public SchemaManager(Context context, String dbName, int schemaVersion) {
    }
}
