// Stand-in: an app store SDK's release details mapper (not in the tree, not served); FormSession's release-details kind only holds it.
package releases;

public final class ReleaseDetailsMapper {
    public ReleaseDetailsMapper() {
    }
}
