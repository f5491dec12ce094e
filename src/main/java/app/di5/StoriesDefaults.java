/*
 * Shares one DefaultFactory with id 0, whose every get() yields a new empty SlidesContainer.
 */
package app.di5;

public abstract class StoriesDefaults {
    public static final DefaultFactory factory = new DefaultFactory(0);
}
