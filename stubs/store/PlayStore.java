/*
 * Stand-in for the app store's listing, which the update check asks for the version it offers.
 * The store is outside; here the published version is a setting: the system property
 * "store.version" (e.g. -Dstore.version=5.8.0). Unset, the store lists no version of the app.
 */
package store;

public final class PlayStore {

    private PlayStore() {
    }

    /** The version name the store offers for the package, or null when it lists none. */
    public static String publishedVersion(String packageName) {
        String version = System.getProperty("store.version", "").trim();
        return version.isEmpty() ? null : version;
    }
}
