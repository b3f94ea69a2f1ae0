package unnamed

import com.calbetor.animapp.model.CommentModel

/** A comment as a list shows it: its position in the list, the comment, and whether the user liked it. */
class CommentItem(@JvmField val position: Int, @JvmField val comment: CommentModel, @JvmField val liked: Boolean)
