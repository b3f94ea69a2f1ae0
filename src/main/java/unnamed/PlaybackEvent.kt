package unnamed

/** What the player reports that asks for the sources again: the link it could not play, or none. */
class PlaybackEvent(@JvmField val link: com.calbetor.animapp.model.link.LinkWithDetail?)
