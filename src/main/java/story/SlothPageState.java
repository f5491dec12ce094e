package story;

import java.util.List;

import app.di5.StoriesSlide;

/**
 * One stories page as the pager opens it: the slide to start on (the one the user left it at, 0 for
 * a fresh page) and the page's slides.
 */
public final class SlothPageState {
    public final int position;
    public final List<StoriesSlide> slides;

    public SlothPageState(int position, List<StoriesSlide> slides) {
        this.position = position;
        this.slides = slides;
    }
}
