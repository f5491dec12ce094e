/*
 * Holds one mutable list that other code adds to, such as SlidesHolder's callback.
 */
package app.di5;

import java.util.ArrayList;

public final class SlidesContainer {
    public final ArrayList slides;

    public SlidesContainer() {
        this.slides = new ArrayList();
    }
}
