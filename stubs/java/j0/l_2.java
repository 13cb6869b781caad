package j0;

/** Stand-in for CameraX's TargetConfig: E is its target name option, F its target class option. */
public interface l_2 {
    f0.c_2 E = null;
    f0.c_2 F = null;
}
