package com.google.android.datatransport.cct;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

/** Stand-in for datatransport-cct's CctBackendFactory (datatransport is not served here). */
public class CctBackendFactory {
    public TransportBackend create(CreationContext context) {
        return null;
    }
}
