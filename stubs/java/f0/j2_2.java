package f0;

/** Stand-in for CameraX's UseCaseConfig.Builder: h gives its mutable config, m builds the use case config. */
public interface j2_2 {
    Object h();

    Object m();
}
