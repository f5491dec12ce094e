// Stand-in: the maker's div-layout SDK's view-pool reporter; not served to us, it reports nothing.
package reporting

interface FactoryReporter
