package app.input4;

/**
 * What the input logic is given to post its deferred work through: the service's ime.InputHandler
 * (mode 2), which callers cast back to post shift refreshes, suggestion updates and positions.
 */
public interface InputListenerHolder extends HandlerHolder, app.messaging.MessageTarget {
}
