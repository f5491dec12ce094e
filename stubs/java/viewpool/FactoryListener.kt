// Stand-in: the maker's div-layout SDK's view-pool listener (pool statistics); not served to us, it hears nothing.
package viewpool

interface FactoryListener
