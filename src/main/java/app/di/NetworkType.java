/*
 * Connection kinds NetworkMonitor reports; NONE also covers unrecognised networks.
 */
package app.di;

public enum NetworkType {
    NONE,
    WI_FI,
    CELLULAR,
    ETHERNET,
    VPN
}
