package common;

/**
 * An object that holds work until its owner stops (ClipboardHistory cancels its pending saves).
 * Only ClipboardHistory names it.
 */
public interface Lifecycle {
    void clearAll2();
}
