package m1;

import android.graphics.Path;

/** Stand-in for androidx.core's PathParser.PathDataNode: a is its command, b its parameters. */
public class f_2 {
    public char a;
    public float[] b;

    public f_2(char type, float[] params) {
    }

    public f_2(f_2 node) {
    }

    public static void b(f_2[] nodes, Path path) {
    }
}
