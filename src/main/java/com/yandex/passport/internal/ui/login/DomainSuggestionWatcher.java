/*
 * Completes an e-mail address while it is typed. afterTextChanged removes the previous suggestion,
 * adds an "@" if one is missing and appends the rest of a matching domain, marking the appended
 * part with a ForegroundColorSpan; onSpanChanged keeps the cursor out of that part. Both methods
 * treat the start of the first ForegroundColorSpan as the border between typed and suggested text.
 * Each has its own flag so that it ignores the callbacks caused by its own edits.
 */
package com.yandex.passport.internal.ui.login;

import android.text.Editable;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.yandex.passport.internal.ui.social.mail.MailDomains;

/**
 * Watches a text box holding an e-mail address and completes the part after "@"
 * with the first matching known domain, showing the completed rest in a colored span.
 */
public final class DomainSuggestionWatcher implements TextWatcher, SpanWatcher {

    public final int spanColor;

    /**
     * Set while afterTextChanged edits the text, so the nested afterTextChanged calls that those
     * edits trigger return at once.
     */
    public boolean isUpdatingText = false;
    /**
     * Guards onSpanChanged in the same way against the selection change it makes itself.
     */
    public boolean isUpdatingSelection = false;

    public DomainSuggestionWatcher(String[] domains, int spanColor) {
        this.spanColor = spanColor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        if (isUpdatingText) {
            return;
        }
        isUpdatingText = true;

        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        int begin;
        if (spans != null && spans.length > 0) {
            begin = s.getSpanStart(spans[0]);
        } else {
            begin = s.length();
        }

        // Zero means the text is empty or holds only suggested characters, so the user has deleted
        // all typed text and everything is cleared.
        if (begin == 0) {
            if (s.length() > 0) {
                s.clear();
            }
            isUpdatingText = false;
            return;
        }

        s.delete(begin, s.length());

        int atIndex = TextUtils.indexOf(s, "@");
        // Example: typed "ivan" becomes "ivan@". Because begin 4 is not past domainBegin 5, the
        // first domain is appended, and the span starting at 4 also covers the "@".
        if (atIndex < 0) {
            s.append("@");
            atIndex = s.length() - 1;
        }

        int domainBegin = atIndex + 1;
        // The loop below reads indexes 0 to 5, so this array needs at least six entries.
        String[] domains = MailDomains.DOMAINS;
        if (domainBegin > 0 && begin > domainBegin) {
            String typed = TextUtils.substring(s, domainBegin, begin);
            String suggestion = null;
            // Only the first six known domains are offered as suggestions.
            for (int index = 0; index < 6; index++) {
                String domain = domains[index];
                if (domain.startsWith(typed)) {
                    suggestion = domain;
                    break;
                }
            }
            // When no domain matches, the typed text stays and no span is set below.
            if (suggestion != null) {
                s.replace(domainBegin, s.length(), suggestion);
            }
        } else {
            s.append(domains[0]);
        }

        ForegroundColorSpan[] newSpans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        final ForegroundColorSpan span;
        if (newSpans != null && newSpans.length > 0) {
            span = newSpans[0];
        } else {
            span = new ForegroundColorSpan(spanColor);
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters inserted at either edge out of the span, so a
        // character typed at begin counts as typed text on the next call.
        if (begin < s.length()) {
            s.setSpan(span, begin, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        isUpdatingText = false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {}

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {}

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        if (isUpdatingSelection) {
            return;
        }
        isUpdatingSelection = what == Selection.SELECTION_START || what == Selection.SELECTION_END;

        if (isUpdatingSelection) {
            ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
            int insertPosition;
            if (spans != null && spans.length > 0) {
                insertPosition = text.getSpanStart(spans[0]);
            } else {
                insertPosition = text.length();
            }
            // A cursor at or before the suggestion stays where it is; one inside or after it is
            // moved back to where the suggestion starts.
            if (insertPosition < nstart) {
                text.setSpan(what, insertPosition, insertPosition, Spannable.SPAN_POINT_POINT);
            }
            isUpdatingSelection = false;
        }
    }
}
