/*
 * Adds URL suggestions to a suggest list. Each type-3 suggestion from an allowed source whose text
 * passes UrlParser becomes a UrlSuggest in place. Navigation suggestions are only recorded. The
 * text passed to convert is also turned into a URL suggestion and inserted after the leading
 * type-0 items. One set of URL strings is shared through a whole convert call, so a URL already
 * seen earlier in the list, or recorded from a navigation suggestion, is not added twice.
 */
package com.yandex.suggest.urlwhatyoutype;

import android.net.Uri;

import com.yandex.suggest.SuggestFactory;
import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.BaseUrlSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.UrlSuggest;
import com.yandex.suggest.processing.converter.SuggestsContainerConverter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class UrlWhatYouTypeConverter implements SuggestsContainerConverter {

    private static final SuggestFactory factory = new SuggestFactoryImpl("CONVERTER");

    /**
     * A null set places no restriction, as isAllowed shows.
     */
    private final Set<String> allowedSchemes;
    private final Set<String> blockedSchemes;
    private final UrlParser parser;

    private UrlWhatYouTypeConverter(
            Set<String> allowedSchemes,
            Set<String> blockedSchemes
    ) {
        this.allowedSchemes = allowedSchemes;
        this.blockedSchemes = blockedSchemes;
        this.parser = new UrlParser();
    }

    private BaseSuggest convertSuggest(BaseSuggest suggest, Set<String> remember) {
        // Navigation suggestions are recorded for deduplication but never replaced.
        if (SuggestHelper.isNavigationSuggest(suggest)) {
            rememberSuggest((NavigationSuggest) suggest, remember);
            return null;
        }

        if (suggest.getType() != 3) {
            return null;
        }

        String trimmedText;
        String url;

        if (!isAllowed(suggest.getSource())) {
            return null;
        }

        final String suggestText = suggest.getText();
        if (SuggestHelper.shouldSkipText(suggestText)) {
            return null;
        }
        trimmedText = suggestText.trim();
        // The trimmed text must be non-empty and free of spaces before parsing, or the suggestion
        // is left unchanged.
        if (trimmedText.isEmpty() || trimmedText.contains(" ")) {
            // we don't support spaces inside hostname now
            return null;
        }

        url = parser.fixup(trimmedText);
        if (url == null) {
            return null;
        }

        // The URL is lower-cased before the duplicate check, so URLs differing only in case count
        // as one.
        url = url.toLowerCase();

        if (remember.contains(url)) {
            return null;
        }

        UrlSuggest result = buildSuggest(
                suggestText,
                Uri.parse(url),
                suggest.getRelevance(),
                suggest.getSubtitle(),
                suggest.getSource(),
                suggest.isMine(),
                suggest.isRemovable()
        );

        // The new URL is recorded so a later suggestion or the typed-text suggestion with the same
        // URL is skipped.
        rememberSuggest(result, remember);

        return result;
    }

    public static UrlWhatYouTypeConverter create() {
        // Only suggestions whose source is Uwyt are converted; no source is blocked.
        return new UrlWhatYouTypeConverter(Collections.singleton("Uwyt"), null);
    }

    private static UrlSuggest buildSuggest(
            String title,
            Uri url,
            double relevance,
            String subtitle,
            String source,
            boolean mine,
            boolean removable
    ) {
        return new UrlSuggest(title, url.toString(), relevance, subtitle, source, mine, removable);
    }

    private NavigationSuggest fixupSuggest(String text, Set<String> remember) {
        if (text == null) return null;
        // The title of the result is the trimmed, lower-cased text, while the original text is
        // what gets parsed.
        String textCanon = text.trim().toLowerCase();
        if (textCanon.isEmpty()) return null;
        // A suggestion is built with source Uwyt so it passes isAllowed inside convertSuggest; the
        // rest of its checks still apply.
        BaseSuggest suggest = factory.createSuggest(text, "Uwyt", 0d, false, false);
        suggest = convertSuggest(suggest, remember);
        if (suggest != null) {
            BaseUrlSuggest asText = (BaseUrlSuggest) suggest;
            return new UrlSuggest(
                    textCanon,
                    asText.getUrl().toString(),
                    asText.getRelevance(),
                    "CONVERTER",
                    asText.getSource(),
                    asText.isMine(),
                    asText.isRemovable()
            );
        }
        return null;
    }

    /**
     * Counts the run of type-0 suggestions at the head of the list; the count is the index where
     * the typed-text suggestion goes.
     */
    private int countLeadingItems(SuggestsContainer container) {
        int itemCount = container.getSuggestsCount();
        if (itemCount > 0) {
            int personalItemCount = 0;
            Iterator<BaseSuggest> it = container.getSuggests().iterator();
            while (it.hasNext() && it.next().getType() == 0) {
                personalItemCount++;
            }
            return personalItemCount;
        } else {
            return 0;
        }
    }

    /**
     * A source passes when it is in the allowed set (or that set is null) and not in the blocked
     * set (or that set is null).
     */
    private boolean isAllowed(String source) {
        return (allowedSchemes == null || allowedSchemes.contains(source))
                && (blockedSchemes == null || !blockedSchemes.contains(source));
    }

    private void rememberSuggest(NavigationSuggest suggest, Set<String> remember) {
        String uri;

        // For type 1, the URL text is run through the same fixup as typed text, so it can match
        // converted URLs; if fixup fails, the raw text is stored.
        if (suggest.getType() == 1) {
            uri = suggest.getUrlText();
            String url = parser.fixup(uri);
            if (url != null) {
                uri = url;
            }
        } else {
            uri = suggest.getUrl().toString();
        }

        remember.add(uri);
    }

    @Override
    public void convert(String uuid, SuggestsContainer container) {
        // The set lives only for this call, so deduplication never spans two containers.
        Set<String> remember = new HashSet<>();

        BaseSuggest suggest;
        for (int i = 0; i < container.getSuggestsCount(); i++) {
            suggest = container.getSuggest(i);
            suggest = convertSuggest(suggest, remember);
            if (suggest != null) {
                container.replaceSuggest(i, suggest);
            }
        }

        // This runs after the loop, so a URL already produced from the list is found in remember
        // and not inserted again.
        NavigationSuggest fixedUp = fixupSuggest(uuid, remember);
        if (fixedUp != null) {
            int index = countLeadingItems(container);
            container.insertSuggest(index, fixedUp);
        }
    }
}
