package g6;

/** Stand-in for a function interface of the shrunk libraries (a_3 maps one value). */
public interface d_2 {
    Object a_3(Object value);
}
