package l6;

/** Stand-in for AppCenter's SessionContext. */
public class SessionDatabase {
    public Object sessions;

    /**
     * Returns null here, unlike AppCenter's SessionContext, which returns its shared instance.
     */
    public static SessionDatabase getInstance() {
        return null;
    }

    public SessionEntry findSession(long timestamp) {
        return null;
    }
}
