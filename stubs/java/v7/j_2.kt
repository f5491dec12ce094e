// Stand-in: the maker's div-layout library's binding context (shrunk v7.j_2), not served to us; the callers only hand it on.
package v7

class j_2
