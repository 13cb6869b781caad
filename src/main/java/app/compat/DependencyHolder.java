/*
 * A static initializer registers a Quirks object, built from a_2(0), with the quirk settings
 * holder under the key from k6.c_2.c(). resolve looks up a quirk class in the static instance
 * field.
 */
package app.compat;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;

public abstract class DependencyHolder {

    public static volatile Quirks instance;

    static {
        QuirkSettingsHolder registrar = QuirkSettingsHolder.c;
        h0.a_2 injectionKey = k6.c_2.c();
        a_2 retrieve = new a_2(0);
        Quirks fetch = new Quirks(retrieve);
        registrar.a.b(injectionKey, fetch);
    }

    public static Quirk resolve(Class clazz) {
        // Reads the volatile field on each call, so a value assigned from another thread is
        // visible here.
        return instance.get(clazz);
    }
}
