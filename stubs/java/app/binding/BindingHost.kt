// Stand-in: the maker's div-layout SDK's binding host (app.binding.BindingHost), not served to us.
package app.binding

open class BindingHost
