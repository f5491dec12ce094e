package app.sct;

/**
 * A reason a certificate chain could not be checked for SCTs; its text is the subclass's toString.
 */
public abstract class SctMessage {
}
