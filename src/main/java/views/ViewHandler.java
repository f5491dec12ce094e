package views;

/**
 * Makes what a screen shows from the context it is given (MultiListener's router kind: the sign-in
 * router's intent for its login properties).
 */
public interface ViewHandler {
    Object create(Object context);
}
