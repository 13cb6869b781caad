package s2;

import java.net.URL;

/** Stand-in for datatransport-cct's CctTransportBackend.HttpRequest. */
public class b_2 {
    public URL a;
    public Object b;
    public String c;
}
