package app.buffer;

import app.path.ByteSequence;
import app.path.Path2;
import app.path.TextBuffer;
import app.pathinternal.PathUtils;

/** The path separators and text-to-path parsing, for Java callers (the rules are PathUtils'). */
public final class PathSegments {
    public static final ByteSequence SLASH = PathUtils.slash;
    public static final ByteSequence BACKSLASH = PathUtils.backslash;
    public static final ByteSequence DOT = PathUtils.dot;
    public static final ByteSequence DOT_DOT = PathUtils.dotDot;

    private PathSegments() {
    }

    public static Path2 toPath(TextBuffer buffer, boolean normalize) {
        return PathUtils.toPath(buffer, normalize);
    }
}
