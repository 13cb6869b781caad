package d5;

/** Stand-in for firebase-encoders' Configurator. */
public interface a_2 {
}
