package app.compat;

/** Stand-in for the quirk-settings consumer that CameraX's DeviceQuirks registers with QuirkSettingsHolder. */
public class a_2 {
    public a_2(int kind) {
    }
}
