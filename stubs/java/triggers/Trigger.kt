// Stand-in: the maker's div-pro SDK's show trigger (triggers.Trigger), not served to us: what made a screen show.
package triggers

interface Trigger
