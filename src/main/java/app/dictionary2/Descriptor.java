/*
 * Base for anything that can supply a component's ComponentInfo.
 */
package app.dictionary2;

public abstract class Descriptor {
    public abstract ComponentInfo getInfo();
}
