package app.input4;

/**
 * The handler that voice input (app.jallezo.TextInputSession) posts its suggestions and commands
 * through: the service's ime.InputHandler, reached as an InputListenerHolder.
 */
public interface HandlerHolder {
}
