package app.input3;

import app.config.ElementConfig;

/**
 * One command built by a CommandFactory: the element configuration it was made from and the
 * continuation that runs when it completes.
 */
public final class Command {
    public final ElementConfig config;
    public final Object continuation;

    public Command(ElementConfig config, Object continuation) {
        this.config = config;
        this.continuation = continuation;
    }
}
