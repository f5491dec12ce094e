// Stand-in: the sign-in SDK's TemplateConfigStore, not in the tree; the URL template config store over its data store (ServiceProvider kind 16); holds no templates.
package com.yandex.passport.internal.config.template;

public class TemplateConfigStore {
    public TemplateConfigStore(Object a0) {
    }
}
