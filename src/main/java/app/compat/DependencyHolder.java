package app.compat;

import f0.n_2;
import f0.o1_2;
import f0.q1_2;

public abstract class DependencyHolder {

    public static volatile n_2 instance;

    static {
        // Registration runs once at class load, before any resolve call.
        q1_2 registrar = q1_2.c;
        h0.a_2 injectionKey = k6.c_2.c();
        a_2 retrieve = new a_2(0);
        n_2 fetch = new n_2(retrieve);
        registrar.a.b(injectionKey, fetch);
    }

    public static o1_2 resolve(Class clazz) {
        // Instance must already be assigned.
        return instance.z(clazz);
    }
}
