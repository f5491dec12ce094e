/*
 * Each new holder appends one SwitchCallback built with code 23 to the given container's shared
 * slides list.
 */
package app.di5;

import ime.keyboard.SwitchCallback;

import java.util.ArrayList;

public final class SlidesHolder {
    public final ArrayList items = new ArrayList();

    public SlidesHolder(SlidesContainer container) {
        SwitchCallback callback = new SwitchCallback(23);
        container.slides.add(callback);
    }
}
