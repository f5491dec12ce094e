package app.net.dns;

/**
 * The options of one host-name resolution (DnsResolver.resolve's second argument). No resolver
 * in the tree reads an option yet, so it carries none.
 */
public final class ResolveOptions {
}
