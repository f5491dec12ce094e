package app.stories;

import android.content.Context;

import androidx.activity.ComponentActivity;

/**
 * Wraps one ComponentActivity result, set only in the constructor.
 */
public final class ConfigHolder {

    public final ComponentActivity configResult;

    /** The activity as the context that story links are opened from (DivImageActionHandler). */
    public final Context context;

    public ConfigHolder(ComponentActivity configResult) {
        this.configResult = configResult;
        this.context = configResult;
    }
}
