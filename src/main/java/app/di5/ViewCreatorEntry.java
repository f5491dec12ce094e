/*
 * Pairs the shared render context with one slide's data; it keeps Object's identity-based equals
 * and hashCode.
 */
package app.di5;

import app.form.schema.SlideData;
import app.render.RenderContext;

public final class ViewCreatorEntry {
    public final RenderContext viewCreator;
    public final SlideData slideData;

    public ViewCreatorEntry(RenderContext viewCreator, SlideData slideData) {
        this.viewCreator = viewCreator;
        this.slideData = slideData;
    }
}
