package z4;

/** Stand-in for firebase-encoders' EncodingException. */
public class b_2 extends RuntimeException {
}
