package unnamed

/** Something that hands out the app's database (AppDatabaseHolder, registered in Koin). */
interface DatabaseSource : DatabaseApi
