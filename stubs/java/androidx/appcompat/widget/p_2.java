package androidx.appcompat.widget;

/** Stand-in for an appcompat interface that h5.c_2 (a merge of library classes) implements; none of it is called. */
public interface p_2 {
}
