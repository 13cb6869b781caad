package z2;

import android.content.Context;

/** Stand-in for datatransport's SchemaManager. */
public class Scheduler {
    public Scheduler(int schemaVersion, Context context, String dbName) {
    }
}
