package s2;

import java.net.URL;

/** Stand-in for datatransport-cct's CctTransportBackend.HttpResponse. */
public class c_2 {
    public c_2(int code, URL redirectUrl, long nextRequestMillis) {
    }
}
