/*
 * Wraps one SettingsStorage reference so it can be passed as a single holder.
 */
package app.keyboard4;

public final class ProviderHolder
{
    public final SettingsStorage provider;

    public ProviderHolder(final SettingsStorage provider) {
        this.provider = provider;
    }
}
