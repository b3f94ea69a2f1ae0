/*
 * Gives access to the global Koin instance, and raises an error when Koin hasn't been started.
 */
package unnamed;

public interface KoinHolder {
    static Koin getKoin() {
        Koin koin = KoinApplicationHolder.koinInstance;
        if (koin != null) {
            return koin;
        }
        ErrorUtils.error("KoinApplication has not been started");
        return null;
    }
}
