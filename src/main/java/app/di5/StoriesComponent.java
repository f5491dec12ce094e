package app.di5;

import dagger.internal.DelegateFactory;
import app.callbacks.ImageLoader;
import app.media.SlideAnimator;
import app.render.RenderContext;
import androidx.activity.ComponentActivity;

/**
 * Holds the stories screen's dependencies. The constructor sets every field except slideState.
 */
public final class StoriesComponent {
    public final ComponentActivity dependencies;
    public final ImageLoader imageLoader;
    public final SlideAnimator animator;
    public final SlidesContainer viewFactory;
    public final DelegateFactory resources;
    public final RenderContext context;
    /**
     * Null until assigned, because the constructor does not set it.
     */
    public StoriesHolder slideState;

    public StoriesComponent(ComponentActivity dependencies, ImageLoader imageLoader, SlideAnimator animator, SlidesContainer viewFactory, RenderContext context, DelegateFactory resources) {
        this.dependencies = dependencies;
        this.imageLoader = imageLoader;
        this.animator = animator;
        this.viewFactory = viewFactory;
        this.context = context;
        this.resources = resources;
    }
}
