// Stand-in: the maker's widget SDK's user source, not in the tree; plain: holds nothing.
package users;

public final class UserSource {
}
