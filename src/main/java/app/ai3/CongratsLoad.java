/*
 * Fetches a congratulation from the model client in the chosen tone, sent as a style word picked
 * by the tone's ordinal, and times the call for analytics. When the request fails, the error is
 * reported and a random line from a raw text resource for the same tone is returned instead. Those
 * lines are read into the shared cache of CongratsDeps. Only when no line can be had is the
 * original failure rethrown.
 */
package app.ai3;

import core.CornerTypeException;
import kotlin.Unit;

import app.dispatch2.IndexedAction;

import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone;

import app.ai.GptClient;
import app.ai.picker.AiTab;
import app.ai.picker.CongratulateContentType;
import app.ai2.AiFeatureTracker;
import app.common.TaggedHolder;
import app.metrics.DictionaryErrorReporter;
import app.random.RandomBase;
import com.android.inputmethod.latin.LatinIME;

import com.yandex.passport.data.network.token.ExternalActionIntents;
import com.yandex.passport.internal.util.ResultUtils;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import app.function.Function2;

import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import time.Deadline;
import time.NanoClock;
import time.ParseClidsReference;

import androidx.collection.ArrayMap;

public final class CongratsLoad extends SuspendLambda implements Function2 {
    public final CongratsDeps deps;
    public final CongratulationTone style;
    public final String model;

    public CongratsLoad(CongratsDeps deps, CongratulationTone congratulationTone, String model,
                        Continuation continuation) {
        super(2, continuation);
        this.deps = deps;
        this.style = congratulationTone;
        this.model = model;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // A new instance keeps the tone and model, so repeated invocations send the same request.
        return new CongratsLoad(this.deps, this.style, this.model, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CongratsLoad) create((Continuation) continuation, (CoroutineScope) coroutineScope))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AiTab featureKind = CongratulateContentType.INSTANCE;
        CongratulationTone congratulationTone = this.style;
        CongratsDeps congratsDeps = this.deps;
        ResultUtils.throwOnFailure(result);
        try {
            String model = this.model;
            // The start mark is taken before the request so the tracked load time covers the whole
            // call.
            long nowNanos = NanoClock.elapsedNanos();
            GptClient client = congratsDeps.client;
            String controlFactor = congratsControlFactor(congratulationTone);

            String congrats = client.postRequest(10, "congrats",
                model, Collections.singletonMap("style", controlFactor));
            // timeoutOf gives nanoseconds since the start mark, turned into milliseconds for the
            // tracker; time is tracked only on success.
            long elapsedTime = Deadline.timeoutOf(nowNanos);
            congratsDeps.analytics.trackLoadTime(featureKind,
                ParseClidsReference.toMillis(elapsedTime),
                null,
                this.style);
            return congrats;
        } catch (Throwable th) {
            AiFeatureTracker aiFeatureTracker = congratsDeps.analytics;
            String featureKindName = AiFeatureTracker.featureName(
                featureKind);
            DictionaryErrorReporter dictionaryErrorReporter = aiFeatureTracker.settings;

            ArrayMap eventParams = dictionaryErrorReporter.uuidParams();
            eventParams.put("tab", featureKindName);
            dictionaryErrorReporter.sendDictionaryError(false,
                "ai_assistant",
                "load_content",
                eventParams, th);

            // Fall back to a random bundled congratulation for the same tone
            LinkedHashMap linkedHashMap = congratsDeps.cache;
            // get cannot tell a missing tone from a stored null, so a tone whose read failed is
            // read again on the next failure.
            Object cachedLines = linkedHashMap.get(congratulationTone);
            if (cachedLines == null) {
                cachedLines = null;
                try {
                    TaggedHolder resourceTag = congratsDeps.resources;
                    int ordinal = congratulationTone.ordinal();
                    int resIdInt;
                    // The resource is picked by tone ordinal, the same way congratsControlFactor
                    // picks the style word; an ordinal outside 0..3 throws CornerTypeException,
                    // which the empty catch swallows, leaving null.
                    switch (ordinal) {
                        case 0:
                            resIdInt = 2131951618;
                            break;
                        case 1:
                            resIdInt = 2131951621;
                            break;
                        case 2:
                            resIdInt = 2131951620;
                            break;
                        case 3:
                            resIdInt = 2131951619;
                            break;
                        default:
                            throw new CornerTypeException(0);
                    }

                    LatinIME appComponent = (LatinIME) resourceTag.primary;
                    // The holder's primary is cast to LatinIME, and its resources open the raw
                    // file.
                    InputStream inputStream = appComponent.getResources().openRawResource(resIdInt);
                    ExternalActionIntents externalActionIntents =
                        (ExternalActionIntents) resourceTag.secondary;

                    // Reads the whole resource as UTF-8 lines; any failure in this block is
                    // ignored and leaves null.
                    cachedLines = kotlin.io.TextStreamsKt.readLines(new java.io.InputStreamReader(inputStream, java.nio.charset.StandardCharsets.UTF_8));
                } catch (Throwable ignored) {
                }

                // Stores the lines, or null, under the tone, so a successful read happens once per
                // CongratsDeps.
                linkedHashMap.put(congratulationTone, cachedLines);
            }

            String congrats;
            List list = (List) cachedLines;
            if (list != null) {
                // An empty resource ends in NoSuchElementException, which then replaces the
                // original failure.
                if (list.isEmpty()) throw new NoSuchElementException("Collection is empty.");

                Iterable collection = (Iterable) list;
                int i = list.size();
                // The index is drawn with the line count as bound, so with 4 lines the call is
                // nextInt(4).
                int index = RandomBase.implementation.nextInt(i);

                boolean isList = collection instanceof List;
                Object item;
                pick:
                {
                    if (isList) {
                        item = ((List) collection).get(index);
                    } else {
                        IndexedAction indexedAction = new IndexedAction(index, 1);

                        if (index < 0) {
                            indexedAction.invoke(index);
                            throw null;
                        }

                        Iterator pluralForm = collection.iterator();
                        int position = 0;
                        while (pluralForm.hasNext()) {
                            Object element = pluralForm.next();
                            int index_for_item = position + 1;
                            if (index == position) {
                                item = element;
                                break pick;
                            }
                            position = index_for_item;
                        }
                        indexedAction.invoke(index);
                        throw null;
                    }
                }
                congrats = (String) item;
            } else {
                congrats = null;
            }

            // With no fallback line the original failure is rethrown, so callers see the request
            // error rather than a fallback error.
            if (congrats == null) {
                throw th;
            }
            return congrats;
        }
    }

    /**
     * Maps tone ordinal to the style word sent to the server: 0 festive, 1 smart, 2 romantic, 3
     * inspiring. Reordering the tone constants changes which word is sent.
     */
    private String congratsControlFactor(CongratulationTone style) {
        return switch (style.ordinal()) {
            case 0 -> "festive";
            case 1 -> "smart";
            case 2 -> "romantic";
            case 3 -> "inspiring";
            default -> throw new CornerTypeException(0);
        };
    }
}
