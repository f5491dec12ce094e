package themes;

import app.ui4.ThemeConfig;

/**
 * Shows the style editor's current config on its keyboard preview (StyleViewModel's preview flow calls
 * updatePreviewStyle through De.ViewModelEventHandler, which hands the config to editor.onConfigSelected).
 * The preview reads the theme from its own holder, so the keyboard itself keeps its theme while the
 * editor is open.
 */
public final class PreviewStyleUpdater {
    public final Preview editor;

    public PreviewStyleUpdater(ThemeHolder previewHolder) {
        this.editor = new Preview(previewHolder);
    }

    public void updatePreviewStyle(ThemeConfig config) {
        editor.onConfigSelected(config);
    }

    /** The editor's preview: the holder its keyboard view reads the theme from. */
    public static final class Preview {
        public final ThemeHolder holder;

        public Preview(ThemeHolder holder) {
            this.holder = holder;
        }

        public void onConfigSelected(ThemeConfig config) {
            holder.setTheme(config);
        }
    }
}
