package t2;

/** Stand-in for one of datatransport-cct's JSON encoders (AutoBatchedLogRequestEncoder): a is its instance. */
public final class c_2 {
    public static Object a;
}
