// Stand-in: the maker's div-layout SDK's view-pool host (where pooled views are built ahead); not served to us.
package hosting

interface FactoryHost
