// Stand-in: the sign-in SDK's TemplateSerializer, not in the tree; the URL template store's serializer (ServiceProvider kind 23): reads no templates, writes none.
package com.yandex.passport.internal.config.template;

import app.storage.StoreSerializer;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class TemplateSerializer implements StoreSerializer {
    public static final TemplateSerializer instance = new TemplateSerializer();

    @Override
    public Object getDefaultValue() {
        return null;
    }

    @Override
    public Object readFrom(FileInputStream stream) {
        return null;
    }

    @Override
    public void writeTo(Object value, OutputStream output) {
    }
}
