/*
 * Fullscreen kind of MessageWrapper, holding the FullscreenMessage that getMessage and
 * getMessageContent return and toJson serializes.
 */
package app.inapp.message;

public final class FullscreenMessageWrapper extends MessageWrapper.Fullscreen {
    public final FullscreenMessage fullscreenMessage;

    public FullscreenMessageWrapper(FullscreenMessage message) {
        this.fullscreenMessage = message;
    }

    public final FullscreenMessage getMessage() {
        return this.fullscreenMessage;
    }
}
