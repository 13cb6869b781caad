package s2;

import java.io.Writer;

/**
 * Stand-in for datatransport-cct's CctTransportBackend: a is its data encoder and j(value, writer)
 * encodes with it; one type stands for both. g is its read timeout.
 */
public class d_2 {
    public d_2 a;
    public int g;

    public void j(Object value, Writer writer) {
    }
}
