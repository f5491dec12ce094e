package paths;

import java.util.List;

/** Turns SVG-style path data into Compose path nodes; one parser is reused for every path. */
public final class PathParser {
    public final androidx.compose.ui.graphics.vector.PathParser parser = new androidx.compose.ui.graphics.vector.PathParser();

    public static List parse(PathParser pathParser, String pathData) {
        return pathParser.parser.pathStringToNodes(pathData, new java.util.ArrayList<>());
    }
}
