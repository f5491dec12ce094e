package content;

/** One content item of a list; a hidden one shows nothing. */
public interface Item {
    boolean isHidden();
}
