package prefs;

/**
 * Type of AppUtils.sharedPrefs, which nothing assigns or reads.
 */
public final class PreferenceStore {
}
