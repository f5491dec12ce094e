// Stand-in: the maker's div-layout library's layout data (divdata.DivStateData), not served to us; the callers only hand it on.
package divdata

class DivStateData
