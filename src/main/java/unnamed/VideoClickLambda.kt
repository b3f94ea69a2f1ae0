package unnamed

import com.calbetor.animapp.model.VideoModel

/** A video's row tapped: the video goes to [onOpen]. */
class VideoClickLambda(private val onOpen: Callback1, private val video: VideoModel, private val kind: Int) : Thunk {
    override fun invoke(): Any {
        onOpen.invoke(video)
        return Unit
    }
}
