package unnamed

import com.calbetor.animapp.database.AppDatabase

/** The favourites' repository (ModuleFactory 9) over the API and the database; ListState takes it. */
class FavoritesRepository(@JvmField val api: ApiProvider, @JvmField val database: AppDatabase)
