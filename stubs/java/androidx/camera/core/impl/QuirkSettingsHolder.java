package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's QuirkSettingsHolder: c is its default instance, a its observable settings
 * and b adds an observer to them; one type stands for both.
 */
public class QuirkSettingsHolder {
    public static QuirkSettingsHolder c;
    public QuirkSettingsHolder a;

    public void b(Object executor, Object observer) {
    }
}
