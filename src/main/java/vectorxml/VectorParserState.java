package vectorxml;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;

import paths.PathParser;
import res.VectorAttrUtils;

/**
 * The state of one vector XML parse: the parser, the path parser reused for every path, and the
 * configurations that the values read so far depend on.
 */
public final class VectorParserState {
    public final XmlPullParser parser;
    public final PathParser pathParser = new PathParser();
    public int config;

    public VectorParserState(XmlPullParser parser) {
        this.parser = parser;
    }

    public void addConfigurations(int configurations) {
        config |= configurations;
    }

    /** The float at index, or defaultValue when the XML does not name the attribute. */
    public float readFloat(TypedArray typedArray, String name, int index, float defaultValue) {
        float value = VectorAttrUtils.hasAttribute(name, parser) ? typedArray.getFloat(index, defaultValue) : defaultValue;
        addConfigurations(typedArray.getChangingConfigurations());
        return value;
    }
}
