package r2;

import java.util.ArrayList;


/** Stand-in for a list factory interface of AppCenter (b makes a list of a capacity). */
public interface e_2 {
    ArrayList b(int capacity);
}
