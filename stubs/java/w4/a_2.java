package w4;

/**
 * Compile stand-in for an AtomicReference-like holder of a surface; only library pieces use it.
 */
public class a_2 {
}
