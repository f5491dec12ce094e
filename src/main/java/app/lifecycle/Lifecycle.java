package app.lifecycle;

/**
 * Something holding pending loads that its owner cancels when the session ends (the sticker
 * manager's Glide targets).
 */
public interface Lifecycle {
    void cancelLoads();
}
