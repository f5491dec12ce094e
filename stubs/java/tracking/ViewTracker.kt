// Stand-in: the maker's div-layout SDK's view that follows a lifecycle owner; not served to us.
package tracking

interface ViewTracker
