// Stand-in: the maker's div-layout SDK's host view that a tooltip is shown over; renders nothing.
package host;

public class HostView {
}
