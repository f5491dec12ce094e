/*
 * Converts a list of rows of SlideData into a list of rows of StoriesSlide with the same shape,
 * each slide wrapping the shared render context and its data in a ViewCreatorEntry. Row order and
 * item order are kept, e.g. [[a, b], [c]] becomes [[slide(a), slide(b)], [slide(c)]].
 */
package app.di5;

import app.collections.ListsKt;
import app.form.schema.SlideData;
import app.render.RenderContext;

import java.util.ArrayList;
import java.util.List;

public final class SlidesBuilder {
    public final ArrayList slides;

    public SlidesBuilder(List list, StoriesComponent component, RenderContext viewCreator) {
        Iterable rows = (Iterable) list;
        ArrayList rowsList = new ArrayList(ListsKt.sizeOrDefault(rows, 10));

        for (List row : (Iterable<List>) rows) {
            Iterable rowItems = (Iterable) row;
            ArrayList rowSlides = new ArrayList(ListsKt.sizeOrDefault(rowItems, 10));

            for (SlideData slideData : (Iterable<SlideData>) rowItems) {
                ViewCreatorEntry entry = new ViewCreatorEntry(viewCreator, slideData);
                StoriesSlide slide = new StoriesSlide(entry);
                rowSlides.add(slide);
            }

            rowsList.add(rowSlides);
        }

        this.slides = rowsList;
    }
}
