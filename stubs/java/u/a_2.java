package u;

/**
 * Stand-in for AndroidX's arch Function (apply), as merged into the detection callbacks.
 */
public interface a_2 {

    Object a_3(Object input);
}
