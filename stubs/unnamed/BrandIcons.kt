/* Stand-in for material-icons under the renamed holder BrandIcons: email() is Icons.Filled.Email, made once. */
package unnamed

object BrandIcons {
    @JvmStatic fun email(): IconVector = IconVector.named("Filled.Email")
}
