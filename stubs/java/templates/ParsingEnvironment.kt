// Stand-in: the maker's div-layout library's parsing environment (templates.ParsingEnvironment), not served to us; the parsers share it, nothing is read from it here.
package templates

class ParsingEnvironment
