/*
 * Runs one autocorrect round: the text goes to the model client as an llm_autocorrect request with
 * the package and model names, and the reply comes back as an AnswerContent. When the reply
 * differs, the changed ranges are found by diffing the trimmed texts. They are then shifted back
 * onto the original text, filtered, widened by expandSuggestionRange with the shared storage, and
 * merged where they overlap. Any failure on the way is reported to the analytics error sender and
 * thrown again.
 */
package app.ai3;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;

import collections.BundleUtils;

import app.ai.GptClient;
import app.ai.picker.AnswerContent;
import app.ai2.AutocorrectAnalytics;
import app.metrics.DictionaryErrorReporter;
import app.version2.Holder;

import com.yandex.passport.internal.InternalUtils;
import com.yandex.passport.internal.badges.PassportUtils;
import com.yandex.passport.internal.util.ResultUtils;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import diff.DiffEdit;

import app.function.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import text.SpanCopier;

import androidx.collection.ArrayMap;

public final class AutocorrectLoad extends SuspendLambda implements Function2 {
    public final AutocorrectDeps deps;
    public final String text;
    public final String packageName;
    public final String model;

    public AutocorrectLoad(AutocorrectDeps autocorrectDeps, String text, String packageName, String model,
                           Continuation continuation) {
        super(2, continuation);
        this.deps = autocorrectDeps;
        this.text = text;
        this.packageName = packageName;
        this.model = model;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // Builds a fresh instance with the same inputs, so each invocation starts from the
        // captured text, package and model.
        return new AutocorrectLoad(this.deps, this.text, this.packageName, this.model, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invokeSuspend runs to its end here, and its return value is passed straight back to the
        // caller.
        return ((AutocorrectLoad) create((Continuation) continuation, (CoroutineScope) coroutineScope))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AutocorrectDeps autocorrectDependencies = this.deps;
        String text = this.text;
        // Rethrows if the resume value carries a failure; callers here pass Unit, which goes
        // through.
        ResultUtils.throwOnFailure(result);

        try {
            String packageName = this.packageName;
            String model = this.model;
            GptClient client = autocorrectDependencies.client;

            Pair[] pairs = new Pair[]{
                new Pair("package", packageName),
                new Pair("model", model)
            };

            String requestResult = GptClient.request(client,
                "llm_autocorrect",
                text,
                BundleUtils.mapOf(
                    pairs
                ), 8);

            // Ranges are built only when the model changed something; identical text falls through
            // to the result with null ranges.
            if (!requestResult.equals(text)) {
                // Counts leading ' ' characters (tabs are not counted) so positions from the
                // trimmed diff can be mapped back. For "  helo" the loop stops at i = 2, giving an
                // offset of 2; for an all-space or empty text the offset is the full length.
                int j = text.length();
                int i = 0;
                String trimmed = text; // leading spaces, or the whole text if it has nothing else
                while (true) {
                    if (i >= j) {
                        break;
                    }
                    if (text.charAt(i) != ' ') {
                        trimmed = text.substring(0, i);
                        break;
                    }
                    i++;
                }
                int trimmedOffset = trimmed.length();

                // Diffs the trimmed forms of both texts, so positions count from the first
                // non-space character rather than from the start of text.
                Iterable diff = PassportUtils.computeDiff(
                    SpanCopier.trim(text).toString(),
                    SpanCopier.trim(requestResult).toString());
                ArrayList<DiffEdit> diffWithOffset = new ArrayList<DiffEdit>(CollectionsKt.collectionSizeOrDefault(diff, 10));
                Iterator edit = diff.iterator();
                while (edit.hasNext()) {
                    DiffEdit diffElement = (DiffEdit) edit.next();
                    // Only the old-text range is shifted by the offset: an edit at 0..4 in "helo"
                    // becomes 2..6 in "  helo".
                    diffWithOffset.add(
                        DiffEdit.copy(diffElement,
                            0,
                            0,
                            diffElement.oldStart + trimmedOffset,
                            diffElement.oldEnd + trimmedOffset, 7));
                }

                // filterSpans sees the untrimmed texts and the shifted edits, then each kept edit
                // is widened by expandSuggestionRange against the reply, the original text and
                // storage.
                Iterable filteredSpans =
                    (Iterable) InternalUtils.filterSpans(text, requestResult, diffWithOffset);
                ArrayList<DiffEdit> expandedRanges =
                    new ArrayList<DiffEdit>(CollectionsKt.collectionSizeOrDefault(filteredSpans, 10));
                Iterator expandedRange = filteredSpans.iterator();
                while (expandedRange.hasNext()) {
                    DiffEdit expandedRangeElement = (DiffEdit) expandedRange.next();
                    Holder storage = autocorrectDependencies.storage;
                    expandedRanges.add(InternalUtils.expandSuggestionRange(expandedRangeElement,
                        requestResult,
                        text,
                        storage));
                }
                // Overlapping ranges left by the widening step are merged into one list, which
                // becomes the answer's ranges.
                List<DiffEdit> merged = InternalUtils.mergeOverlappingRanges(expandedRanges);
                return new AnswerContent(requestResult, merged);

            }
            return new AnswerContent(requestResult, null);
        } catch (Throwable th) {
            // The error goes out with tab ai_autocorrect plus the reporter's uuid params, then is
            // rethrown so callers still see the failure; nothing is returned on this path.
            AutocorrectAnalytics analytics = autocorrectDependencies.tracker;
            DictionaryErrorReporter tracker = analytics.fixSender;
            ArrayMap params = tracker.uuidParams();
            params.put("tab", "ai_autocorrect");
            tracker.sendDictionaryError(false, "ai_assistant", "load_content", params, th);
            throw th;
        }
    }
}
