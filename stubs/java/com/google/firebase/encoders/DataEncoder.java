package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

/** Stand-in for firebase-encoders' DataEncoder. */
public interface DataEncoder {
    /**
     * Only the Writer form here; firebase-encoders' DataEncoder also has encode(value), returning
     * a String.
     */
    void encode(Object value, Writer writer) throws IOException;
}
