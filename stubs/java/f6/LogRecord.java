package f6;

import java.util.Date;
import java.util.UUID;

/** Stand-in for AppCenter's ingestion Log (AbstractLog): its timestamp and session id. */
public class LogRecord {
    public Date date;
    public UUID sessionId;
}
