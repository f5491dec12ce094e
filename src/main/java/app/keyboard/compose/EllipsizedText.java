package app.keyboard.compose;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;

import androidx.compose.ui.text.input.VisualTransformation;

import app.theme.ThemeConstants;

import render.EllipsisRenderer;

/// Splits the text at maxLength: the leading part is styled with the default color,
/// the remainder with the suffix color
public final class EllipsizedText implements VisualTransformation {
    public final String text;
    public final int maxLength;
    public final long suffixStyleId;
    public final EllipsisRenderer ellipsisRenderer;

    public EllipsizedText(
            long suffixStyleId, int maxLength, String text) {
        this.text = text;
        this.maxLength = maxLength;
        this.suffixStyleId = suffixStyleId;
        this.ellipsisRenderer = new EllipsisRenderer(2, this);
    }

    /// Creates the command result for the text
    /// with the leading part and the suffix in separate span styles
    @Override
    public final TransformedText filter(AnnotatedString contentSource) {
        AnnotatedString.Builder annotatedString = new AnnotatedString.Builder();
        int styleIndex = annotatedString.pushStyle(SpanStyles.colorSpanStyle(ThemeConstants.UNSPECIFIED));
        try {
            // >= here and > below keep the split exact: when the length equals maxLength the whole
            // text goes in the first span and the second stays empty. A negative maxLength makes
            // substring throw.
            if (text.length() >= maxLength) {
                annotatedString.append(text.substring(0, maxLength));
            } else {
                annotatedString.append(text);
            }
        } finally {
            // Popping in finally keeps the style stack balanced even if append throws.
            annotatedString.pop(styleIndex);  // Pop from style stack
        }

        int suffixIndex = annotatedString.pushStyle(SpanStyles.colorSpanStyle(suffixStyleId));
        try {
            if (text.length() > maxLength) {
                annotatedString.append(text.substring(maxLength));
            }
        } finally {
            // Pop from style stack
            annotatedString.pop(suffixIndex);
        }

        AnnotatedString finalString = annotatedString.toAnnotatedString();

        // Create the command result with the styled text and renderer
        return new TransformedText(finalString, ellipsisRenderer);
    }
}
