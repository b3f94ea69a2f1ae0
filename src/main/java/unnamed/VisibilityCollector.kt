/*
 * When visible is nonzero, resets the download repository that matches the preference's selected
 * index. The reset happens if the paired view model reports items or the paired progress list is
 * non-empty.
 */
package unnamed

class VisibilityCollector(val visible: Int, val prefs: Preferences, val videoDownloadRepository: VideoRepository, val videoRepository: PlayerViewModel, val userDownloadRepository: VideoRepository, val userRepository: PlayerViewModel, val downloadProgress: AnimeDetailState, val userProgress: AnimeDetailState) {
    suspend fun getValue(): Any? {
        if (visible != 0) {
            // Indexes other than 0 and 1 do nothing.
            when (prefs.selectedIndex()) {
                0 -> if (videoRepository.count() > 0 || !(downloadProgress.value as List<*>).isEmpty()) {
                    videoDownloadRepository.reset()
                }

                1 -> if (userRepository.count() > 0 || !(userProgress.value as List<*>).isEmpty()) {
                    userDownloadRepository.reset()
                }
            }
        }

        return Unit
    }
}
