/*
 * Descriptor for a downloaded component: it carries the file package and file component, and
 * exposes its parsed JSON component as the ComponentInfo.
 */
package app.dictionary2;

import app.filesync.FilePackage;

public final class ComponentDescriptor extends Descriptor {
    public final FilePackage source;
    public final FileComponent config;
    public final JsonComponent info;

    public ComponentDescriptor(FilePackage source, FileComponent config, JsonComponent json) {
        this.source = source;
        this.config = config;
        this.info = json;
    }

    @Override
    public ComponentInfo getInfo() {
        return info;
    }
}
