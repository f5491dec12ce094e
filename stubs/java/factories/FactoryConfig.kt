// Stand-in: the maker's div-layout SDK's view-pool configuration; not served to us.
package factories

interface FactoryConfig
