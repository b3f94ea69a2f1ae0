package unnamed

import com.calbetor.animapp.model.link.LinkWithDetail

/** The label of a source's chip: the link's title ([selected] is the chosen link). */
class LinkChipContent(@JvmField val selected: Boolean, @JvmField val link: LinkWithDetail, @JvmField val kind: Int) : hc3 {
    override fun invoke(composerArg: Any?, changed: Any?): Any {
        (composerArg as ComposerScope).emit(0x11c1, "text", null, { it.text = link.linkModel.title })
        return Unit
    }
}
