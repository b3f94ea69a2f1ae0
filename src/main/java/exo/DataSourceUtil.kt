package exo

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider

/** The older download service's data sources: the database its downloads are kept in, and its HTTP source (the app's OkHttp client). */
object DataSourceUtil {
    @JvmField var databaseProvider: StandaloneDatabaseProvider? = null

    /** The HTTP data source factory: the app's client builder (mask: default arguments). */
    @JvmStatic fun getHttpDataSourceFactory(context: Context, userAgent: String?, headers: Map<String, String>?, mask: Int): Any =
        unnamed.ExoDownloadHelper.createOkHttpBuilder()
}
