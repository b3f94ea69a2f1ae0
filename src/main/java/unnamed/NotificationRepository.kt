package unnamed

import com.calbetor.animapp.database.AppDatabase

/**
 * The API and the database the paged lists are read from; TaskRunner2's case 5 makes a
 * ContentPagingSource over them for a query.
 */
class NotificationRepository(@JvmField val client: ApiProvider, @JvmField val options: AppDatabase)
