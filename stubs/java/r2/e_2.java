package r2;

import java.util.ArrayList;

/** Stand-in for AppCenter's ModelFactory: b is its createList. */
public interface e_2 {
    ArrayList b(int capacity);
}
