package environment;

/** The environment the app runs in, handed along with the session and settings it belongs to. */
public interface Environment {
}
