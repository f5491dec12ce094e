package app.themes.ai;

import java.util.List;

/**
 * The theme generation's result (ElementType sets it): the addresses of the generated background images,
 * in the order the editor shows them as previews (PreviewSelectionCollector hands the selected one on).
 */
public final class StoriesContent extends GenerationState {
    public final List<String> items;

    public StoriesContent(List<String> items) {
        this.items = items;
    }
}
