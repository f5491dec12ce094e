package app.input3;

import androidx.compose.ui.text.input.OffsetMapping;

import app.runtime.RuntimeComponents;

/**
 * Offset mapping that returns every offset unchanged in both directions, for text whose visible
 * form equals the original.
 */
public final class IdentityTransformer implements OffsetMapping {
    public static final RuntimeComponents DEFAULT = new RuntimeComponents(12);

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public int originalToTransformed(int i) {
        return i;
    }

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public int transformedToOriginal(int i) {
        return i;
    }
}
