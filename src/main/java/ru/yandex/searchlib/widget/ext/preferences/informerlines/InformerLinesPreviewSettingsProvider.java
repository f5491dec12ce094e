/*
 * Lets a screen obtain the shared preview settings and ask its host to redraw the preview after it
 * changes them.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

interface InformerLinesPreviewSettingsProvider {

    InformerLinesPreviewSettings getSettings();

    void refreshPreview();
}
