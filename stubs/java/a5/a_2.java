package a5;

/** Stand-in for firebase-encoders' EncoderConfig. */
public interface a_2 {
}
