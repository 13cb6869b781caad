package v5;

/** Stand-in for AppCenter Analytics' StartSessionLog; a LogRecord, as SessionEnricher tests a LogRecord for it. */
public class SessionStartRecord extends f6.LogRecord {
}
