/*
 * Supplies the initial values of EmojiPresenter's lazy holders: kind 0 builds the
 * AdapterDependencies behind items, any other kind takes the AdapterHolder from the presenter's
 * store.
 */
package emoji2;

import kotlin.jvm.functions.Function0;

import app.emoji.ui.AdapterDependencies;

import kotlin.Lazy;

import k3.PresenterCallback;

public final class LazyFactory implements Function0 {
    public final int kind;
    public final EmojiPresenter presenter;

    public LazyFactory(EmojiPresenter emojiPresenter, int i) {
        this.kind = i;
        this.presenter = emojiPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EmojiPresenter emojiPresenter = this.presenter;
                // Reads iconsHolder here, so creating items also creates the shared AdapterHolder
                // first.
                return new AdapterDependencies(emojiPresenter.logger, emojiPresenter, new PresenterCallback(19, emojiPresenter), (AdapterHolder) ((Lazy) emojiPresenter.iconsHolder).getValue());
            default:
                return (AdapterHolder) this.presenter.store.get();
        }
    }
}
