// Stand-in: the sign-in SDK's layout scope (shrunk N6.p_2), not in the tree: what SwitchLambda's case 8 takes.
package N6

class p_2
