package l6;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

/**
 * Compile stand-in for datatransport's backend-factory lookup, which the library piece
 * backend.BackendRegistry builds; datatransport is not served here, so that lookup finds no
 * backend.
 */
public class UserSession {

    public UserSession(int kind, Context context) {
    }

    /** The backend factory for a transport name; none here. */
    public CctBackendFactory getFactory(String name) {
        return null;
    }
}
