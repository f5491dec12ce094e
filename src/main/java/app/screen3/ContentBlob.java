package app.screen3;

/**
 * An entry of a screen's content as ValueMapper's kinds 14-17 read it (the list key lambdas of a
 * lazy list: id is the item's key, content what it shows, globalState the state shared by the
 * screen that the item was made with). Not model.ContentBlob (a stored settings value).
 */
public final class ContentBlob {
    public final String id;
    public final Object content;
    public final Object globalState;

    public ContentBlob(String id, Object content, Object globalState) {
        this.id = id;
        this.content = content;
        this.globalState = globalState;
    }
}
