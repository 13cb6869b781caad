package t3;

/** Stand-in for a library type that one h5.c_2 constructor takes (its library is not identified). */
public class c2_2 {
}
