// Stand-in: the maker's div-layout SDK's input validation rule (app.validation.InputRule), not served to us.
package app.validation

class InputRule
