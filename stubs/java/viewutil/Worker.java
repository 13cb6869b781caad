package viewutil;

/**
 * Compile stand-in for a library worker; only library pieces use it.
 */
public class Worker {
    public boolean stopped;

    public void dispatch() {
    }
}
