package f0;

/**
 * Stand-in for CameraX's QuirkSettingsHolder: c is its default instance, a its observable settings
 * and b adds an observer to them; one type stands for both.
 */
public class q1_2 {
    public static q1_2 c;
    public q1_2 a;

    public void b(Object executor, Object observer) {
    }
}
