// Stand-in: the sign-in SDK's layout value (shrunk N6.n_2), not in the tree: what N6.c_2.a takes.
package N6

class n_2
