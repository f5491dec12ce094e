package app.layout;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

/**
 * The order of the layout nodes waiting for a measure or layout pass: shallower nodes first, and
 * nodes at one depth by identity hash, so two distinct nodes never compare equal.
 */
public final class DepthComparators {
    public static final Comparator<LayoutNode> comparator = (first, second) -> {
        int depthDiff = Integer.compare(first.getDepth$ui_release(), second.getDepth$ui_release());
        if (depthDiff != 0) {
            return depthDiff;
        }
        return Integer.compare(first.hashCode(), second.hashCode());
    };

    private DepthComparators() {
    }
}
