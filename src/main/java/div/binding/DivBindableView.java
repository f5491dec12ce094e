/*
 * Contract for a view that binds a div. It carries a binding context and an ActionContext, hosts a
 * border, scrolls and can be disposed.
 */
package div.binding;

import app.core.BindingContext;
import app.form.schema.ActionContext;
import app.lifecycle.Disposable;
import app.widget.ScrollableView;

public interface DivBindableView extends DivBorderHost, ScrollableView, Disposable {

    BindingContext getBindingContext();

    ActionContext getDiv();

    void setBindingContext(BindingContext bindingContext);

    void setDiv(ActionContext div);
}
