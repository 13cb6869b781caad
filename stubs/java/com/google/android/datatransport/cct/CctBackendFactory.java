package com.google.android.datatransport.cct;

/** Stand-in for datatransport-cct's CctBackendFactory (datatransport is not served here). */
public class CctBackendFactory {
    public backend.Backend create(backend.CreationContext context) {
        return null;
    }
}
