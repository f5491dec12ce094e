/*
 * Four app stores. Each pairs a URI scheme string with the name of a flag key ending in installed.
 */
package app.stories;

public enum AppStore {
    huawei("appmarket://", "huawei_app_gallery_installed"),
    samsung("samsungapps://", "samsung_galaxy_store_installed"),
    xiaomi("mimarket://", "xiaomi_get_apps_installed"),
    ru_store("rustore://", "ru_store_installed");

    public final String scheme;
    public final String installedFlag;

    AppStore(String scheme, String installedFlag) {
        this.scheme = scheme;
        this.installedFlag = installedFlag;
    }

}
