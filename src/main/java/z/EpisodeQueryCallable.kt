package z

import androidx.room.RoomSQLiteQuery
import com.calbetor.animapp.model.EpisodeModel
import java.util.concurrent.Callable
import unnamed.EpisodeDao

/** Runs [query] through [dao]: the episodes it selects (the computation of MovieDetailActivity's LiveData). */
class EpisodeQueryCallable(private val dao: EpisodeDao, private val query: RoomSQLiteQuery) : Callable<List<EpisodeModel>> {
    override fun call(): List<EpisodeModel> = dao.run(query)
}
