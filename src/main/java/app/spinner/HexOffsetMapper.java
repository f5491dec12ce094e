package app.spinner;

// Maps offsets between the raw hex text and its display form with a leading "#".
public final class HexOffsetMapper implements androidx.compose.ui.text.input.OffsetMapping {
    @Override
    public final int originalToTransformed(int offset) {
        // Example: offset 3 in "abc" becomes 4 in "#ABC". Offsets of 6 or more map to 7, the end
        // of "#" plus six digits.
        return offset != 0 ? (offset < 0 || offset >= 6) ? 7 : offset + 1 : 0;
    }

    @Override
    public final int transformedToOriginal(int offset) {
        return offset != 0 ? (offset < 0 || offset >= 7) ? 6 : offset - 1 : 0;
    }
}
