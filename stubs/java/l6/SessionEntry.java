package l6;

import java.util.UUID;

/** Stand-in for AppCenter's SessionContext.SessionInfo. */
public class SessionEntry {
    public UUID sessionId;
}
