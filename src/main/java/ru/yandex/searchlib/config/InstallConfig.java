package ru.yandex.searchlib.config;

/**
 * Install configuration sent by the server: the install type, "optin" or "optout" (the values
 * LocalPreferences keeps under key_install_type).
 */
public class InstallConfig {

    private final String installType;

    public InstallConfig(final String installType) {
        this.installType = installType;
    }

    public static boolean isValid(final String installType) {
        return "optin".equals(installType) || "optout".equals(installType);
    }

    public String getInstallType() {
        return installType;
    }
}
