package graphics;

import android.graphics.Path;
import androidx.core.graphics.PathParser;

/**
 * One command of SVG path data (its letter and numbers), as the account SDK's path parser
 * (common.util CommonUtils.parsePathNodes) gives them. applyTo draws the nodes onto a Path with
 * androidx's PathParser (whose own node type cannot be built outside its package).
 */
public final class PathNode {
    public final char type;
    public final float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** A copy of [node] with its own numbers. */
    public PathNode(PathNode node) {
        this(node.type, node.params.clone());
    }

    /** The path data of [nodes], e.g. "M0,0 L10,5 z". */
    public static String toPathData(PathNode[] nodes) {
        StringBuilder data = new StringBuilder();
        for (PathNode node : nodes) {
            if (data.length() > 0) {
                data.append(' ');
            }
            data.append(node.type);
            for (int i = 0; i < node.params.length; i++) {
                if (i > 0) {
                    data.append(',');
                }
                data.append(node.params[i]);
            }
        }
        return data.toString();
    }

    /** Adds the commands of [nodes] to [path]. */
    public static void applyTo(PathNode[] nodes, Path path) {
        if (nodes.length == 0) {
            return;
        }
        Path parsed = PathParser.createPathFromPathData(toPathData(nodes));
        if (parsed == null) {
            throw new RuntimeException("Error in path data: " + toPathData(nodes));
        }
        path.addPath(parsed);
    }
}
