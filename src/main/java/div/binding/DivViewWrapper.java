/*
 * Binds one div to a view. Border work is delegated to a DivBorderSupport and view attachment to a
 * ViewAttachment, while the wrapper itself holds the current div, binding context and a list of
 * subscriptions. The border getters and setters read or write the support's fields, so the border
 * state lives in one place.
 */
package div.binding;

import app.core.BindingContext;
import app.form.schema.ActionContext;
import app.form.schema.BorderTemplate;
import app.lifecycle.Disposable;
import app.resolve.DisplayContext;
import app.widget.ScrollableView;
import app.widget.ViewAttachment;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class DivViewWrapper implements ScrollableView, DivBorderHost, DivBindableView {

    public final DivBorderSupport borderSupport;
    public final ViewAttachment viewDelegate;

    public ActionContext div;
    public BindingContext bindingContext;
    public final ArrayList subscriptions;

    public DivViewWrapper() {
        borderSupport = new DivBorderSupport();
        // Clipping starts enabled. It is set on the field directly because no drawer exists yet to
        // sync.
        borderSupport.needClipping = true;
        viewDelegate = new ViewAttachment();
        // getSubscriptions returns this same list, so callers read and add to the live list.
        subscriptions = new ArrayList();
    }

    @Override
    public boolean getNeedClipping() {
        return borderSupport.needClipping;
    }

    @Override
    public DivBorderDrawer getDivBorderDrawer() {
        return borderSupport.divBorderDrawer;
    }

    @Override
    public boolean isDrawing() {
        return borderSupport.drawing;
    }

    @Override
    public void setNeedClipping(boolean needClipping) {
        borderSupport.setNeedClipping(needClipping);
    }

    @Override
    public void setDrawing(boolean drawing) {
        borderSupport.drawing = drawing;
    }

    @Override
    public void attachView(View view) {
        viewDelegate.attachView(view);
    }

    @Override
    public void detachView(View view) {
        viewDelegate.detachView(view);
    }

    @Override
    public boolean hasAttachedView() {
        return viewDelegate.hasAttachedView();
    }

    /**
     * Does nothing without a drawer. Otherwise the bounds are updated before the rebuild, so the
     * rebuild works from the new bounds.
     */
    public void invalidateBorder(int sizeX, int sizeY) {
        DivBorderDrawer borderDrawer = borderSupport.getDivBorderDrawer();
        if (borderDrawer != null) {
            borderDrawer.updateBounds();
            borderDrawer.rebuild();
        }
    }

    @Override
    public void applyBorder(BorderTemplate border, View view, DisplayContext displayContext) {
        borderSupport.applyBorder(border, view, displayContext);
    }

    public void releaseBorder() {
        Disposable borderDrawer = borderSupport.divBorderDrawer;
        if (borderDrawer != null) {
            borderDrawer.dispose();
        }
    }

    @Override
    public void release() {
        // dispose runs before releaseBorder, so the wrapper's own disposal comes first and the
        // border drawer is disposed last.
        dispose();
        releaseBorder();
    }


    @Override
    public BindingContext getBindingContext() {
        return bindingContext;
    }

    @Override
    public void setBindingContext(BindingContext bindingContext) {
        this.bindingContext = bindingContext;
    }


    @Override
    public ActionContext getDiv() {
        return div;
    }

    @Override
    public void setDiv(ActionContext div) {
        this.div = div;
    }


    @Override
    public List getSubscriptions() {
        return subscriptions;
    }
}
