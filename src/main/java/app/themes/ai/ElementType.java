package app.themes.ai;

import java.util.Collections;
import java.util.List;

import imagegroups.ImageGroup;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import suspending.SuspendLambda;

/**
 * The AI theme editor's generation job (ThemeEditorViewModel.startGeneration launches it on IO): the state
 * goes back to running, the signed-in user's image groups are fetched with their token
 * (CodedOutput.fetchImageGroups), and the images become the result (StoriesContent); a failure goes to
 * handleGenerationError with the retry flag (a 401 with retry set refreshes the profile and starts over).
 * Guess from the view model: the token is the only input, the result state holds image addresses.
 */
public final class ElementType extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ThemeEditorViewModel this$0;
    public final String token;
    public final boolean retry;

    public ElementType(ThemeEditorViewModel viewModel, String token, boolean retry, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.token = token;
        this.retry = retry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ElementType job = (ElementType) create((Continuation) obj2, obj);
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ElementType(this.this$0, this.token, this.retry, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ThemeEditorViewModel viewModel = this.this$0;
        MutableStateFlow generationState = viewModel.generationState;
        generationState.setValue(NavigationRowContent.INSTANCE);
        try {
            ImageGroup group = viewModel.config.fetchImageGroups(this.token);
            List<String> images = group == null ? null : group.getImages();
            generationState.setValue(new StoriesContent(images == null ? Collections.<String>emptyList() : images));
        } catch (Throwable throwable) {
            ThemeEditorViewModel.handleGenerationError(viewModel, throwable, this.retry);
        }
        return Unit.INSTANCE;
    }
}
