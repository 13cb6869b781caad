package p5;

/** Stand-in for ML Kit's InputImage: f is its format. */
public class a_2 {
    public int f;
}
