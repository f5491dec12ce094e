package preview;

import java.util.EnumMap;
import java.util.Map;

import app.ui4.ThemeConfig;
import callbacks.ViewCallback;
import painter.KeyPreviewPainter;
import painter.KeyPreviewPainterV0;
import painter.KeyPreviewPainterV1;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;
import view.KeyPreviewVersion;

/**
 * The key previews of one keyboard view: a painter for each look (V0, V1) and the keyboard view's
 * origin in the preview placer view, which every preview is placed against.
 */
public final class KeyPreviewChoreographer {
    public final MainKeyboardView view;
    public final ViewCallback originProvider;
    public final KeyPreviewPainterV1 painterV1 = new KeyPreviewPainterV1();
    public final Map<KeyPreviewVersion, KeyPreviewPainter> painters = new EnumMap<>(KeyPreviewVersion.class);
    /** The keyboard view's origin (x, y) in the placer view, as of the last updatePreviewPosition. */
    public final int[] previewPosition = new int[2];

    public KeyPreviewChoreographer(final MainKeyboardView view, final ThemeConfig style, final ViewCallback originProvider) {
        this.view = view;
        this.originProvider = originProvider;
        painters.put(KeyPreviewVersion.V0, new KeyPreviewPainterV0());
        painters.put(KeyPreviewVersion.V1, painterV1);
        if (style != null) {
            for (KeyPreviewPainter painter : painters.values()) {
                painter.applyKeyboardStyle(style);
            }
        }
    }

    /** Reads the keyboard view's origin anew (it moves with the window and the keyboard's size). */
    public void updatePreviewPosition() {
        final int[] origin = (int[]) originProvider.invoke();
        previewPosition[0] = origin[0];
        previewPosition[1] = origin[1];
    }

    public void dismissAllPreviews() {
        for (KeyPreviewPainter painter : painters.values()) {
            painter.dismissAllPreviews();
        }
    }

    /** Drops all preview views, so the next ones are made in the current style and size. */
    public void resetPreviews() {
        for (KeyPreviewPainter painter : painters.values()) {
            painter.resetPreviews();
        }
    }
}
