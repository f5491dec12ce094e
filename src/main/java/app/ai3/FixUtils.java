/*
 * Requests a corrected version of the text from the model client under fix and works out which
 * ranges of the original changed. The diff runs on the untrimmed texts, each edit is widened with
 * the shared storage, and edits of type 1 are dropped before the answer is built.
 */
package app.ai3;


import kotlin.collections.CollectionsKt;
import app.ai.GptClient;
import app.ai.picker.AnswerContent;
import app.ai2.AiFeatureTracker;
import app.version2.Holder;

import com.yandex.passport.internal.InternalUtils;
import com.yandex.passport.internal.badges.PassportUtils;

import diff.DiffEdit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FixUtils {

    public final GptClient client;
    public final Holder storage;
    public final AiFeatureTracker analytics;

    public FixUtils(GptClient gptClient, Holder diffingFormat, AiFeatureTracker aiFeatureTracker) {
        this.client = gptClient;
        this.storage = diffingFormat;
        this.analytics = aiFeatureTracker;
    }

    /**
     * Returns the reply with null ranges when it equals the input, or else the kept edits; a
     * failing request propagates, as nothing here catches it.
     */
    public static final AnswerContent applyFix(FixUtils fixUtils, String text, String model) {
        GptClient client = fixUtils.client;

        Map mmodel = Collections.singletonMap("model", model);
        String requestResult = GptClient.request(client, "fix", text, mmodel, 8);

        if (requestResult.equals(text)) {
            return new AnswerContent(requestResult, null);
        }
        // Unlike autocorrect, no leading-space offset, span filtering or merging is applied, so
        // edit positions stay as diffed and widened.
        Iterable diff = PassportUtils.computeDiff(text, requestResult);
        ArrayList<DiffEdit> expandedDiffEdits =
            new ArrayList<DiffEdit>(CollectionsKt.collectionSizeOrDefault(diff, 10));
        Iterator iterator = diff.iterator();
        while (iterator.hasNext()) {
            DiffEdit diffElement = (DiffEdit) iterator.next();
            expandedDiffEdits.add(InternalUtils.expandSuggestionRange(diffElement,
                requestResult,
                text,
                fixUtils.storage));
        }
        Collection collection = expandedDiffEdits;
        ArrayList filteredOutSpecialType = new ArrayList();

        // Edits of type 1 are left out
        for (Object element : collection) {
            if (((DiffEdit) element).type != 1) {
                filteredOutSpecialType.add(element);
            }
        }

        return new AnswerContent(requestResult, filteredOutSpecialType);
    }
}
