/*
 * Holds the collaborators for a stories screen: activity, view model, router, slides container,
 * image loader and a Dagger DelegateFactory, all fixed at construction.
 */
package app.di5;

import dagger.internal.DelegateFactory;
import app.callbacks.ImageLoader;
import app.story2.StoryRouter;
import app.story2.StoryViewModel;
import androidx.activity.ComponentActivity;

public final class StoriesComponent {
    public final ComponentActivity dependencies;
    public final ImageLoader imageLoader;
    public final StoryRouter router;
    public final SlidesContainer viewFactory;
    public final DelegateFactory resources;
    public final StoryViewModel viewModel;
    /**
     * Only mutable field; the constructor does not set it, so it stays null until assigned.
     */
    public StoriesHolder slideState;

    public StoriesComponent(ComponentActivity dependencies, StoryViewModel viewModel, StoryRouter router, SlidesContainer viewFactory, ImageLoader imageLoader, DelegateFactory resources) {
        this.dependencies = dependencies;
        this.imageLoader = imageLoader;
        this.router = router;
        this.viewFactory = viewFactory;
        this.viewModel = viewModel;
        this.resources = resources;
    }
}
