package s0;

/** Stand-in for a camera-view callback type (one ComponentRegistry constructor's parameter). */
public class c_2 {
}
