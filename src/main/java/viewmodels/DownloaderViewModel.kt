package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.download.VideoDownloadModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AnimeItemMapper
import unnamed.DownloadRepository2
import unnamed.VideoDownloadDao

/**
 * The downloads screen's state (DownloaderActivity): the download library from the video_download
 * table, one row per anime, newest first, read again after each change to the table. Made by the
 * activity's viewModels() with no arguments, so the repository comes from Koin.
 */
class DownloaderViewModel : ViewModel(), KoinComponent {
    private val repository: DownloadRepository2 by inject()

    private val _downloads = MutableLiveData<List<VideoDownloadModel>>()

    /** The library; each change to video_download gives a new list. */
    val downloads: LiveData<List<VideoDownloadModel>> get() = _downloads

    init {
        viewModelScope.launch {
            // An empty search matches every anime title.
            // The database's download DAO is the video_download table's VideoDownloadDao.
            val dao = repository.database.getVideoDownloadDao() as VideoDownloadDao
            dao.observeDownloads("").collect { rows ->
                _downloads.value = rows.map { AnimeItemMapper.toModel(it) }
            }
        }
    }
}
