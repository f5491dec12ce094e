package app.messaging;

/**
 * What voice input's controller holds as its handler: the service's ime.InputHandler (an
 * app.input4.InputListenerHolder), cast back to app.handlers.InputMessageHandler to post to.
 */
public interface MessageTarget {
}
