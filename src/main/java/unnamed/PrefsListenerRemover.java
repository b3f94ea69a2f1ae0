/*
 * Callback that, when invoked, unregisters a stored SharedPreferences change listener and returns
 * yo8.a. The holder must keep the SharedPreferences in fa and the PrefsChangeListener in fb, or
 * the casts throw. All four variant branches make the same unregister call, so variant does not
 * change behavior.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsListenerRemover implements rb3 {
    public final int variant;
    public final TaggedHolder prefs;

    /**
     * The variant is stored but selects between identical branches.
     */
    public PrefsListenerRemover(TaggedHolder taggedHolder, int i) {
        this.variant = i;
        this.prefs = taggedHolder;
    }

    @Override // unnamed.rb3
    public final Object invoke() {
        int i = this.variant;
        Object unit = yo8.a;
        TaggedHolder taggedHolder = this.prefs;
        switch (i) {
            case 0:
                ((SharedPreferences) taggedHolder.fa).unregisterOnSharedPreferenceChangeListener((PrefsChangeListener) taggedHolder.fb);
                return unit;
            case 1:
                ((SharedPreferences) taggedHolder.fa).unregisterOnSharedPreferenceChangeListener((PrefsChangeListener) taggedHolder.fb);
                return unit;
            case 2:
                ((SharedPreferences) taggedHolder.fa).unregisterOnSharedPreferenceChangeListener((PrefsChangeListener) taggedHolder.fb);
                return unit;
            default:
                ((SharedPreferences) taggedHolder.fa).unregisterOnSharedPreferenceChangeListener((PrefsChangeListener) taggedHolder.fb);
                return unit;
        }
    }
}
