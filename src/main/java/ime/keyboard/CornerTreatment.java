package ime.keyboard;

import com.google.android.material.shape.ShapePath;

/**
 * The geometry role's per-corner path buffer (InputKeyHandler's cornerTreatments and its shared edge
 * buffer): material's ShapePath, under the name the key handler uses for it.
 */
public class CornerTreatment extends ShapePath {
}
