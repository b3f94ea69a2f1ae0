package unnamed

import com.calbetor.animapp.model.link.LinkWithDetail

/** The links' keys, as the first commit's list pieces call them. */
object LinkKeys {
    /** The same stream (see the top-level isSameLink). */
    @JvmStatic fun isSameLink(a: LinkWithDetail?, b: LinkWithDetail?): Boolean = unnamed.isSameLink(a, b)

    /** The key two links are the same stream by (see linkKey). */
    @JvmStatic fun keyOf(link: LinkWithDetail): Any? = linkKey(link)

    /** The same key, under the name MediaCoroutine 6 calls it by. */
    @JvmStatic fun keyFor(link: LinkWithDetail): LinkKey = linkKey(link)
}
