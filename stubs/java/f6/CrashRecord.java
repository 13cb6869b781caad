package f6;

/** Stand-in for AppCenter's StartServiceLog; a LogRecord, as SessionEnricher tests a LogRecord for it. */
public class CrashRecord extends LogRecord {
}
