package com.google.android.datatransport.cct;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * Stand-in for datatransport-cct's CctTransportBackend: dataEncoder is its request encoder,
 * readTimeout its read timeout. The real class and its nested request and response are
 * package-private; here they are public for the library piece in h5.c_2.
 */
public class CctTransportBackend {
    public DataEncoder dataEncoder;
    public int readTimeout;

    /** Stand-in for CctTransportBackend.HttpRequest. */
    public static final class HttpRequest {
        public URL url;
        public Object requestBody;
        public String apiKey;
    }

    /** Stand-in for CctTransportBackend.HttpResponse. */
    public static final class HttpResponse {
        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        }
    }
}
