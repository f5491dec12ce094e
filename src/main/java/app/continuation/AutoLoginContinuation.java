package app.continuation;

import app.config.ConfigHolder;

/**
 * A help screen row's link (help.screen.HelpItemClickAction, rows 1 and 2): holder makes the
 * address (the support chat's app.chat.ChatLinkFactory, or the feedback form's
 * app.holder.ObjectWrapper over its form session) and configHolder opens it.
 */
public final class AutoLoginContinuation {

    public final Object holder;

    public final ConfigHolder configHolder;

    public AutoLoginContinuation(Object holder, ConfigHolder configHolder) {
        this.holder = holder;
        this.configHolder = configHolder;
    }
}
