package com.google.android.datatransport.runtime;

/** Stand-in for datatransport's TransportContext. */
public abstract class TransportContext {
}
