package l6;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.microsoft.appcenter.utils.context.UserIdContext;

/**
 * The datatransport backend-factory lookup that the backend registry builds, under the shortened
 * name it shares with AppCenter's UserIdContext, which it extends; datatransport is not served
 * here, so that lookup finds no backend.
 */
public class UserSession extends UserIdContext {

    public UserSession(int kind, Context context) {
    }

    /** The backend factory for a transport name; none here. */
    public CctBackendFactory getFactory(String name) {
        return null;
    }
}
