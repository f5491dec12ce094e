// Stand-in: the maker's div-layout SDK's pivot of an element (its horizontal and vertical pivot values); not served to us, renders nothing.
package app.form.schema;

public class GradientSpec {
    /** The horizontal pivot value (the SDK's own type). */
    public Object horizontal;
    /** The vertical pivot value (the SDK's own type). */
    public Object vertical;

    public GradientSpec() {
    }
}
