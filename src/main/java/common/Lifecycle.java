package common;

/**
 * An object that holds work until its owner stops (ClipboardHistory cancels its pending saves).
 * Written by panels (package common is infra's; only ClipboardHistory names it).
 */
public interface Lifecycle {
    void clearAll2();
}
