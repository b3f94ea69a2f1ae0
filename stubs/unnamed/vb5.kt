/*
 * Stand-in for a merged class under the renamed name vb5 (R8 gathered app and library members into
 * one class); members are added as callers come into the build. So far: e, the database's type
 * converter from a list of links to its JSON text (see the app's Converters); r, Brush.verticalGradient.
 */
package unnamed

import com.calbetor.animapp.model.link.LinkModel

open class vb5 {
    companion object {
        @JvmStatic
        fun e(links: List<LinkModel>?): String? = Converters.linksToString(links)

        /** The database's type converter from the episodes' JSON text to the episodes (see TypeConverters). */
        @JvmStatic
        fun o(text: String?): List<*> = TypeConverters.toEpisodeList(text)

        /** Brush.verticalGradient(colors), [mask] leaving start, end and tile mode at their defaults (see Gradients). */
        @JvmStatic
        fun r(mask: Int, colors: List<*>): GradientBrush = Gradients.linear(mask, colors)
    }
}
