package y5;

/** Stand-in for AppCenter's AbstractChannelListener (its onPreparingLog hook). */
public abstract class Enricher {
    public abstract void enrich(f6.LogRecord log);
}
