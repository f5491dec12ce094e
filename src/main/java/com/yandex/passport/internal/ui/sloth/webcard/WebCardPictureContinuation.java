/*
 * Continuation for WebCardSlothViewModel.handlePicturePush. It keeps slots for a picture, push
 * data and a view model alongside the resumed value. When resumed, it re-enters handlePicturePush
 * with itself and returns the result unchanged.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.sloth.data.PicturePush;
import com.yandex.passport.sloth.data.PicturePushState;

public final class WebCardPictureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final WebCardSlothViewModel owner;
    public PicturePushState.Picture picture;
    public PicturePush pictureData;
    public int stateFlags;
    public WebCardSlothViewModel viewModel;
    public Object value;

    public WebCardPictureContinuation(WebCardSlothViewModel webCardSlothViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = webCardSlothViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value or failure for handlePicturePush to read after re-entry.
        this.value = obj;
        // Marks the continuation as resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        // The result, including the suspension marker, goes back to the resumer as is.
        return WebCardSlothViewModel.handlePicturePush(this.owner, this);
    }
}
