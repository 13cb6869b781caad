package databinding;

/**
 * Compile stand-in for a library holder of observers; only library pieces use it.
 */
public class ConfigBinding {
    public Object observers;
}
