package t2;

/** Stand-in for one of datatransport-cct's log request classes (only its class literal is used). */
public class j_2 {
}
