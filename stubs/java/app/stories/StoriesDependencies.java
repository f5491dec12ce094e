// Stand-in: the maker's stories renderer's StoriesDependencies (the renderer is not served to us); plain: the stories renderer's dependencies as app.di5.StoriesComponent holds them; no members are called.
package app.stories;

public class StoriesDependencies {
}
