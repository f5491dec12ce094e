// Stand-in: an app store SDK's release details repository (not in the tree, not served); FormSession's release-details kind only holds it.
package repository;

public final class ReleaseDetailsRepository {
    public ReleaseDetailsRepository() {
    }
}
