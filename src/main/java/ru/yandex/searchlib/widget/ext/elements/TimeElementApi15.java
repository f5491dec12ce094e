/*
 * Draws the current time and date into the widget. In 24-hour mode, the context's time format is
 * used. In 12-hour mode, the text is "h:mm" followed by an English AM or PM marker styled with
 * TimeAmPmText through a span. The date pattern depends on whether the element's id is "Time", and
 * the base TimeElement.update runs last.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.RemoteViews;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;

import ru.yandex.searchlib.widget.ext.R;

class TimeElementApi15 extends TimeElement {

    private static final String[] amPmStrings = new String[]{"AM", "PM"};

    public TimeElementApi15(final int timeZoneIndex) {
        super(timeZoneIndex);
    }

    @Override
    public void update(final Context context, final RemoteViews views, final int widgetId) {
        views.setViewVisibility(R.id.time_text, View.VISIBLE);
        // One Date is used for both the time and date text, so the two cannot disagree across a
        // minute or day boundary.
        final Date date = new Date();
        final CharSequence time;
        if (DateFormat.is24HourFormat(context)) {
            time = DateFormat.getTimeFormat(context).format(date);
        } else {
            final DateFormatSymbols symbols = DateFormatSymbols.getInstance();
            // Forces English "AM"/"PM" markers whatever the device locale is.
            symbols.setAmPmStrings(amPmStrings);
            final CharSequence timeWOampmMarker = DateFormat.format("h:mm", date);
            final String ampmMarker = new SimpleDateFormat("a", symbols).format(date);
            final SpannableStringBuilder timeBuilder = new SpannableStringBuilder();
            timeBuilder.append(timeWOampmMarker);
            // Recorded before the space is appended, so the span covers the space and the marker.
            // For "3:07 PM", the span runs from 4 to 7.
            final int startOfAMPMBuilder = timeBuilder.length();
            final TextAppearanceSpan textAppearanceSpan =
                    new TextAppearanceSpan(context, R.style.TimeAmPmText);
            timeBuilder.append(" ").append(ampmMarker);
            timeBuilder.setSpan(textAppearanceSpan, startOfAMPMBuilder, timeBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            time = timeBuilder;
        }

        views.setTextViewText(R.id.time_text, time);
        String pattern;
        // The id "Time" uses time_date_format; any other id uses time_zone_date_format.
        if ("Time".equals(getId())) {
            pattern = context.getString(R.string.time_date_format);
        } else {
            pattern = context.getString(R.string.time_zone_date_format);
        }

        final CharSequence text = DateFormat.format(pattern, date);
        views.setTextViewText(R.id.date_text, text);

        // The base update runs only after this element's own time and date text have been set.
        super.update(context, views, widgetId);
    }
}
