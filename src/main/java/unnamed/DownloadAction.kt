package unnamed

import com.calbetor.animapp.model.VideoModel

/** The download picker's actions on an episode, by kind: 6 takes its download rows out (after ActionDispatcher 18 cancelled them). */
class DownloadAction(private val viewModel: DownloadPickerViewModel, private val episode: VideoModel, completion: Any?, private val kind: Int) : PickerCoroutine() {
    override suspend fun run() {
        if (kind == 6) DeleteDownloadTask(viewModel, episode).run()
    }
}
