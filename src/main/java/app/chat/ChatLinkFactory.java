package app.chat;

import app.uri.UriDecorator;

/**
 * The support chat's link maker as the help screen holds it: help.screen.HelpItemClickAction builds
 * the chat address and passes it through queryDecorator, which adds the app's query parameters.
 */
public final class ChatLinkFactory {

    public final UriDecorator queryDecorator;

    public ChatLinkFactory(UriDecorator queryDecorator) {
        this.queryDecorator = queryDecorator;
    }
}
