// Stand-in: the maker's stories renderer's SlideAnimator (the renderer is not served to us); plain: the stories renderer's slide animator as app.di5.StoriesComponent holds it; animates nothing.
package app.media;

public class SlideAnimator {
}
