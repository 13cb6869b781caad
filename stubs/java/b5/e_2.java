package b5;

/** Stand-in for firebase-encoders-json's JsonDataEncoderBuilder: a is its registerEncoder. */
public class e_2 {
    public void a(Class type, Object encoder) {
    }
}
