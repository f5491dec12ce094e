// Stand-in: the sign-in SDK's screen piece that its component providers make for a Context (shrunk J6.b_2), not in the tree: what SwitchLambda's cases 4-7 cast a provider's product to.
package J6

open class b_2
