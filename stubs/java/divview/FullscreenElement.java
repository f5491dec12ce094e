// Stand-in: the maker's div-layout SDK's binding context (divview), not served to us; the member app.ui.view.ViewBinder reads only: the resolver of the bound layout's expressions.
package divview;

import app.resolve.DisplayContext;

public final class FullscreenElement {
    public final DisplayContext resolver;

    public FullscreenElement(DisplayContext resolver) {
        this.resolver = resolver;
    }
}
