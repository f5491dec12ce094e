/*
 * Holds an ordered list of launch steps and asks them, in order, for a URL until one returns
 * non-null; the optional listener receives that URL.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;

import java.util.LinkedList;
import java.util.List;

public final class DefaultLaunchStrategy implements LaunchStrategy {
    private final List<Step> steps;
    private final LaunchListener listener;

    public DefaultLaunchStrategy() {
        this(null);
    }

    public DefaultLaunchStrategy(final LaunchListener listener) {
        this.listener = listener;
        steps = new LinkedList<>();
    }

    @Override
    public boolean isAvailable(final Context context) {
        // Stops at the first step that yields a URL, so later steps are not queried; with no
        // steps, or only null URLs, the result is false.
        for (final Step s : steps) {
            final String url = s.getUrl(context);
            if (url != null) {
                if (listener != null) {
                    listener.onLaunch(url);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Step> getSteps() {
        return steps;
    }

    @Override
    public LaunchStrategy withSteps(final List steps) {
        // The new strategy shares this listener but gets its own list holding the given steps.
        final DefaultLaunchStrategy result = new DefaultLaunchStrategy(this.listener);
        result.steps.addAll(steps);
        return result;
    }

    @Override
    public DefaultLaunchStrategy addStep(final Step step) {
        steps.add(step);
        return this;
    }

}
