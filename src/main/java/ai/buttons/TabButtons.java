package ai.buttons;

/**
 * The AI assistant's tab presenters, each behind its LazyHolder (ComponentRegistry builds them,
 * SessionCloser holds them, AiAssistantPresenter.selectTab picks one by tab): pictures
 * (TranslateContentType), the emoji and rewrite variants of the switchable presenter, extend
 * (WriteContentType), fix (SuggestContentType) and congratulate (ExtendContentType).
 */
public final class TabButtons {
    public final Object translateTab;
    public final Object emojiTab;
    public final Object writeTab;
    public final Object suggestTab;
    public final Object rewriteTab;
    public final Object extendTab;

    public TabButtons(Object translateTab, Object emojiTab, Object writeTab, Object suggestTab, Object rewriteTab, Object extendTab) {
        this.translateTab = translateTab;
        this.emojiTab = emojiTab;
        this.writeTab = writeTab;
        this.suggestTab = suggestTab;
        this.rewriteTab = rewriteTab;
        this.extendTab = extendTab;
    }
}
