package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A reply's post (CommentLoadCoroutine's mode 0) under the name the reply rules start it by. */
class ReplyTask(viewModel: VideoPlayerViewModel, videoId: Int, text: String, parentId: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<*>, Any?> by CommentLoadCoroutine(viewModel, videoId, text, parentId, completion)
