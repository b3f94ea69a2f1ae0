/*
 * Wraps an AppDatabase so it can be handed out as a DatabaseSource, exposing it through the public
 * database field.
 */
package unnamed;

import com.calbetor.animapp.database.AppDatabase;

public final class AppDatabaseHolder implements DatabaseSource {
    public final AppDatabase database;

    public AppDatabaseHolder(AppDatabase appDatabase) {
        this.database = appDatabase;
    }
}
