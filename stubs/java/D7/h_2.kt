// Stand-in: the maker's div-layout library's error-list step (shrunk D7.h_2), not served to us; kind 0 goes back, 1 forward: the stand-in's list has nothing to step through.
package D7

class h_2(private val holder: i, private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
