package t2;

/** Stand-in for one of datatransport-cct's request model classes (only its class literal is used). */
public class w_2 {
}
