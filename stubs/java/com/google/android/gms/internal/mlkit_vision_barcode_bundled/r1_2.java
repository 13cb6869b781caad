package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

/** Stand-in for Internal.ProtobufList of ML Kit's bundled protobuf-lite runtime; a List, as the messages add to it. */
public interface r1_2 extends List {
    r1_2 a(int capacity);
}
