package com.google.android.datatransport.cct.internal;

import java.io.IOException;
import java.io.Reader;

/** Stand-in for datatransport-cct's LogResponse: fromJson(reader) parses one. */
public abstract class LogResponse {
    public abstract long getNextRequestWaitMillis();

    public static LogResponse fromJson(Reader reader) throws IOException {
        return null;
    }
}
