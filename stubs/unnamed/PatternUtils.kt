/*
 * Stand-in for a merged static helper class under the renamed name PatternUtils (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * the material icon Icons.Filled.Downloading under the name downloadingIcon; LazyColumn (d);
 * kotlinx-datetime format DSL helpers (alternatives, literalChar, optional) over TextFormatter.
 */
package unnamed

object PatternUtils {
    /** Icons.Filled.Downloading (see IconVector.named). */
    @JvmStatic
    fun downloadingIcon(): IconVector = IconVector.named("Filled.Downloading")

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content) (see ComposeHelpers.lazyColumn). */
    @JvmStatic
    fun d(modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
          userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: ComposerScope, changed: Int, defaults: Int) =
        ComposeHelpers.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled,
            overscroll, content, composer, changed, defaults)

    /** alternativeParsing(others) { primary }: the parts of [primary], then the other forms it also reads. */
    @JvmStatic
    fun alternatives(builder: TextFormatter, others: Array<Callback2>, primary: Callback2) {
        primary.invoke(builder)
        for (other in others) {
            val alternative = TextFormatter()
            other.invoke(alternative)
            builder.builder.add(alternative.builder)
        }
    }

    /** char(c). */
    @JvmStatic
    fun literalChar(builder: TimeFieldBuilder, c: Char) {
        (builder as TextFormatter).builder.add(c)
    }

    /** optional(ifZero) { block }: the parts of [block], left out as [ifZero]. */
    @JvmStatic
    fun optional(builder: TextFormatter, ifZero: String, block: Callback2) {
        val part = TextHelper()
        block.invoke(part)
        builder.builder.add(ifZero to part.builder)
    }

    /** char(c): a literal character. */
    @JvmStatic
    fun appendChar(builder: TextFormatter, c: Char) {
        builder.builder.add(c.toString())
    }
}
