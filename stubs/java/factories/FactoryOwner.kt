// Stand-in: the maker's div-layout SDK's view-pool profiler owner; not served to us.
package factories

interface FactoryOwner
