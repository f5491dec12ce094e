// Stand-in: the maker's div-layout SDK's pager indicator's parameters; not served to us.
package indicator

interface IndicatorStyleHolder {
    val style: IndicatorStyle
}
