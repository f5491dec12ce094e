/*
 * Coroutine body run for one selected index. It logs the selection and, when the view model's
 * generation state holds StoriesContent, hands the string at that index to themeCache. invoke
 * passes its Integer argument to create, which stores it in selection, so each run sees exactly
 * one value. A null selection does nothing beyond reading the view model.
 */
package app.themes.ai;

import app.permissions.ThemesEditorAnalytics;
import kotlin.Unit;
import collections.ListUtils;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

public final class PreviewSelectionCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create, not by the constructor, so it stays null on an instance that was only
     * constructed.
     */
    public Object selection;
    public final ThemeEditorViewModel this$0;

    public PreviewSelectionCollector(ThemeEditorViewModel themeEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = themeEditorViewModel;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        PreviewSelectionCollector collector = (PreviewSelectionCollector) create((Continuation) obj2, num);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        PreviewSelectionCollector previewSelectionCollector = new PreviewSelectionCollector(this.this$0, continuation);
        previewSelectionCollector.selection = obj;
        return previewSelectionCollector;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Integer num = (Integer) this.selection;
        ThemeEditorViewModel themeEditorViewModel = this.this$0;
        if (num != null) {
            int index = num.intValue();
            ThemesEditorAnalytics themesEditorAnalytics = themeEditorViewModel.analytics;
            themesEditorAnalytics.getClass();
            // Reports the event preview_selected together with the selected index.
            ThemesEditorAnalytics.reportAiCreate(themesEditorAnalytics, "preview_selected", index, 0, null, 12);
        }
        if (num != null) {
            Object value = themeEditorViewModel.generationState.getValue();
            // Any generation state other than StoriesContent leaves themeCache uncalled.
            StoriesContent storiesContent = value instanceof StoriesContent ? (StoriesContent) value : null;
            if (storiesContent != null) {
                String str = (String) ListUtils.getOrNull(num, storiesContent.items);
                // A null result from getOrNull skips themeCache.
                if (str != null) {
                    themeEditorViewModel.themeCache.invoke(str);
                }
            }
        } else {
            themeEditorViewModel.getClass();
        }
        return Unit.INSTANCE;
    }
}
