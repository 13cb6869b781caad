package x4;

import java.util.Set;

/** Stand-in for Firebase components' ComponentContainer: c is its setOf. */
public interface u_2 {
    Set c(Class type);
}
