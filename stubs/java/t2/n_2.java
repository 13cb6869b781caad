package t2;

import java.io.Reader;

/** Stand-in for datatransport-cct's LogResponse: a(reader) parses one, its a is the next request wait. */
public class n_2 {
    public long a;

    public static n_2 a(Reader reader) {
        return null;
    }
}
