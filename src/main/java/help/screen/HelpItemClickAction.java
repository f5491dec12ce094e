/*
 * Runs the click for one help screen row, chosen by the index fixed at construction: 0 opens the
 * help link, 1 builds a support chat URI, lets a decorator add to it and opens it, and any other
 * value opens a feedback URL. Each branch logs its own analytics event before opening anything and
 * then returns Unit.
 */
package help.screen;

import android.net.Uri;

import kotlin.Unit;

import app.chat.ChatLinkFactory;

import app.config.ConfigHolder;

import app.continuation.AutoLoginContinuation;

import app.function.Callback;

import app.holder.ObjectWrapper;

import app.link.HelpLink;

import settings.ComponentHolder;

import settings.HelpScreenDependencies;

import app.uri.UriDecorator;

public final class HelpItemClickAction implements Callback {
    /**
     * Selects the branch in invoke; HelpItemsContent creates instances with 0, 1 and 2.
     */
    public final int index;
    public final ComponentHolder navigation;
    public final HelpScreenDependencies screen;

    public HelpItemClickAction(HelpScreenDependencies settingsScreenHelpScreenDeps, ComponentHolder componentHolder, int i) {
        this.index = i;
        this.screen = settingsScreenHelpScreenDeps;
        this.navigation = componentHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.screen.settings.logEvent("help_screen_help_item_clicked");
                HelpLink helpLink = this.navigation.helpLink;
                ((ConfigHolder) helpLink.opener).openLink((String) helpLink.url, false);
                return Unit.INSTANCE;
            case 1:
                this.screen.settings.logEvent("help_screen_chat_item_clicked");
                AutoLoginContinuation autoLoginContinuation = this.navigation.settingsStore;
                ChatLinkFactory chatLinkFactory = (ChatLinkFactory) autoLoginContinuation.holder;
                Uri.Builder builder = new Uri.Builder().scheme("https").authority("chat.example")
                        .appendEncodedPath("chat#").appendPath("user")
                        .appendPath("SUPPORT_CHAT_USER_ID")
                        .appendQueryParameter("utm_source", "keyboard").appendQueryParameter("utm_content", "chat");
                ((UriDecorator) chatLinkFactory.queryDecorator).decorate(builder);
                String str = builder.build().toString();
                // links are capped at 2000 characters
                if (str.length() > 2000) {
                    // Keeps the first 2000 characters, so a 2500-character URI loses its last 500,
                    // which may cut a query value in the middle.
                    str = str.substring(0, 2000);
                }
                ((ConfigHolder) autoLoginContinuation.configHolder).openLink(str, true);
                return Unit.INSTANCE;
            default:
                this.screen.settings.logEvent("help_screen_feedback_item_clicked");
                AutoLoginContinuation autoLoginContinuation2 = this.navigation.prefs;
                String feedbackUrl = ((ObjectWrapper) autoLoginContinuation2.holder).buildFeedbackUrl();
                ((ConfigHolder) autoLoginContinuation2.configHolder).openLink(feedbackUrl, false);
                return Unit.INSTANCE;
        }
    }
}
