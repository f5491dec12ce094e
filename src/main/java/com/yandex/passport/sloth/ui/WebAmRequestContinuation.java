package com.yandex.passport.sloth.ui;

public final class WebAmRequestContinuation extends K9.c_2 {

    public Object savedObject;
    public String savedString;
    public Object result;
    public int label;
    public final SlothJsApi$WebAmJsInterface jsInterface;

    public WebAmRequestContinuation(final SlothJsApi$WebAmJsInterface jsInterface, final I9.f_2 continuation) {
        super(continuation);
        this.jsInterface = jsInterface;
    }

    /**
     * Saves the resumed result and sets the top bit of label, then calls processRequest again with
     * this object.
     */
    @Override
    public final Object k(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.jsInterface.processRequest(null, this);
    }
}
