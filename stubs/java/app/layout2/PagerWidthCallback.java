// Stand-in: the maker's div-layout SDK's pager callback that takes the pager's laid-out width.
package app.layout2;

public interface PagerWidthCallback {
    void invoke(int width);
}
