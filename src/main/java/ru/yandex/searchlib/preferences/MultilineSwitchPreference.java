/*
 * A switch preference whose title wraps instead of staying on one line. The constructor turns off
 * the single-line title at the preference level. Each bind then sets the bound title TextView to
 * multi-line, capped at two lines with an ellipsis at the end.
 */
package ru.yandex.searchlib.preferences;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

import ru.yandex.searchlib.util.ViewUtils;

public class MultilineSwitchPreference extends SwitchPreferenceCompat {

    public MultilineSwitchPreference(
            final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
        setSingleLineTitle(false);
    }

    @Override
    public void onBindViewHolder(@NonNull final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final TextView titleView = (TextView) ViewUtils.findView(
                holder.itemView, android.R.id.title);
        titleView.setSingleLine(false);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxLines(2);
    }
}
