// Stand-in: the maker's div-layout SDK's host of the views that follow a lifecycle owner; not served to us.
package hosts

interface ObserverHost
