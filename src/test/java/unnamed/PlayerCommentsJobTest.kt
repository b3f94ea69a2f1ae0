package unnamed

import com.calbetor.animapp.app.activities.ComposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The player's comments sheet through ComposeActivity, the first commit's CommentsScreen,
 * ComposeLambda2's reply rules and CommentLoadCoroutine against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerCommentsJobTest : BackendJobTest() {
    private val activities = mutableListOf<org.robolectric.android.controller.ActivityController<ComposeActivity>>()

    @After
    fun stop() {
        // The player is closed, so that nothing of it runs on in the next test.
        activities.forEach { it.pause().stop().destroy() }
    }

    private fun openComments(): UiNode {
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().also { activities += it }.get()
        val root = CompositionView.of(activity)!!.root
        awaitMainLooper("home") { root.dump().contains("Home") }
        activity.viewModel.backStack.add(PlayerRouterEvent.OpenPlayer(101, null))
        awaitMainLooper("the comments preview") { root.dump().contains("Comments 2") }
        // The controls' Comments button (the preview below the player opens the same sheet).
        root.click("Comments")
        awaitMainLooper({ "no sheet:\n" + root.dump() }) { root.dump().contains("View 1 reply") }
        return root
    }

    /** The comments sheet: the innermost node that holds its Close button and its comment bar. */
    private fun sheetOf(node: UiNode): UiNode =
        node.children.firstOrNull { it.texts().containsAll(listOf("Close", "Add a comment...")) }?.let { sheetOf(it) } ?: node

    @Test
    fun aReplyShowsUnderItsCommentTheUsersOwnCommentIsDeletedAndACommentIsPostedAndDeleted() {
        signInMika()
        val root = openComments()
        root.click("View 1 reply")
        awaitMainLooper("the replies of 501") { root.dump().contains("Best opening episode this year.") }
        assertTrue(root.type("Add a comment...", "Same here"))
        awaitMainLooper("the text typed") { root.dump().contains("Same here") }
        root.click("Send")
        awaitMainLooper("the reply stored") { backend.player.comments.any { it.text == "Same here" } }
        assertEquals(501, backend.player.comments.single { it.text == "Same here" }.parentCommentId)
        awaitMainLooper({ "the reply not shown once:\n" + root.dump() }) {
            root.dump().split("Same here").size == 2 && !root.dump().contains("View 1 reply")
        }

        // The sheet's Back (the player's own Back comes first on the screen).
        sheetOf(root).click("Back")
        awaitMainLooper({ "no comments page:\n" + root.dump() }) { root.dump().contains("View 2 replies") }
        // Mika's own comment (503) is the only one with Delete; deleting asks first.
        root.click("Delete")
        awaitMainLooper("the question") { root.dump().contains("Delete comment?") }
        assertTrue(root.dump().contains("This will remove your comment from the thread."))
        root.click("Delete")
        awaitMainLooper("the comment deleted") { backend.player.comments.none { it.commentId == 503 } }
        awaitMainLooper("the comment gone") { !root.dump().contains("The courier's sword has a story") }
        assertFalse(root.dump().contains("Delete comment?"))

        // The comments page's bar (the sheet's only one) posts a comment of her own.
        assertEquals(1, root.all().count { it.onValueChange != null })
        assertTrue(root.type("Add a comment...", "Nice one"))
        awaitMainLooper("the text typed") { root.dump().contains("Nice one") }
        root.click("Send")
        awaitMainLooper("the comment stored") { backend.player.comments.any { it.text == "Nice one" && it.parentCommentId == 0 } }
        // The post is over once the bar, which Send cleared, takes text again: the server's copy has taken the local
        // one's place by then, so the sheet opened again lists it once, and Delete removes it.
        awaitMainLooper({ "the post not finished:\n" + root.dump() }) { root.dump().contains("[field: ]") }
        sheetOf(root).click("Close")
        awaitMainLooper("the sheet closed") { !root.dump().contains("Add a comment...") }
        root.click("Comments")
        awaitMainLooper({ "not listed once:\n" + root.dump() }) { root.dump().split("Nice one").size == 2 }
        root.click("Delete")
        awaitMainLooper("the question") { root.dump().contains("Delete comment?") }
        root.click("Delete")
        awaitMainLooper("the posted comment deleted") { backend.player.comments.none { it.text == "Nice one" } }
    }

    /**
     * The reply rules (ComposeLambda2 case 16): a guest is told to sign in; no parent, a blank
     * text or a reply already being posted to the parent sends nothing; a reply shows at once as
     * a local copy, which the backend's copy replaces.
     */
    @Test
    fun theReplyRules() {
        val koin = org.koin.core.context.GlobalContext.get()
        koin.get<PreferencesStore>().saveUser(null)
        val vm = koin.get<VideoPlayerViewModel> { org.koin.core.parameter.parametersOf(101, null) }
        awaitMainLooper("the video") { vm.uiState.value.video != null }
        val reply = ComposeLambda2(16, vm, vm.uiState.value.video)
        reply.invoke(501, "Hello")
        assertEquals("Login required to reply.", vm.messages.value)

        signInMika()
        vm.replyingIds.value = setOf(501)
        reply.invoke(501, "Twice")
        reply.invoke(0, "No parent")
        reply.invoke(503, "   ")
        vm.replyingIds.value = emptySet()
        reply.invoke(501, "  Agreed  ")
        assertTrue(vm.replies.value[501]!!.first().let { it.commentId < 0 && it.comment == "Agreed" })
        awaitMainLooper("the reply posted") { 501 !in vm.replyingIds.value }
        assertEquals(listOf("Agreed"), backend.player.comments.filter { it.parentCommentId != 0 && it.text != "Best opening episode this year." }.map { it.text })
        assertEquals(1, vm.replies.value[501]!!.count { it.comment == "Agreed" })
        assertTrue(vm.replies.value[501]!!.all { it.commentId > 0 })
        vm.clear()
    }

    /** A comment or a reply that the backend refuses (too long) is taken off again, and the counts with it. */
    @Test
    fun aRefusedCommentOrReplyIsTakenOffAgain() {
        signInMika()
        val vm = org.koin.core.context.GlobalContext.get().get<VideoPlayerViewModel> { org.koin.core.parameter.parametersOf(101, null) }
        awaitMainLooper("the video") { vm.uiState.value.video != null }
        val tooLong = "x".repeat(501)
        val counts = vm.totalComments.value to vm.replyCounts.value[501]
        vm.postComment(tooLong)
        awaitMainLooper("the comment refused") { !vm.isPostingComment.value }
        ComposeLambda2(16, vm, vm.uiState.value.video).invoke(501, tooLong)
        awaitMainLooper("the reply refused") { 501 !in vm.replyingIds.value }
        assertTrue(vm.comments.value.none { it.comment == tooLong })
        assertTrue(vm.replies.value[501].orEmpty().none { it.comment == tooLong })
        assertEquals(counts, vm.totalComments.value to vm.replyCounts.value[501])
        vm.clear()
    }
}
