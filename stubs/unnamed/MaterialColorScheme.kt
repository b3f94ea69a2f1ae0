/*
 * Stand-in for androidx.compose.material3's colour scheme (not served) under renamed names:
 * ColorScheme is l21, the ColorSchemeKt helpers (LocalColorScheme, fromToken) are n21, and
 * TopAppBarColors is sg8. ColorSchemeKeyTokens keeps its own name here (the code names only
 * token constants, such as CoroutineCloser.a, never the enum). Colours are packed longs, see
 * GraphicsColors.kt.
 */
package unnamed

/** Stands for androidx.compose.material3.tokens.ColorSchemeKeyTokens: one colour role of the scheme. */
enum class ColorSchemeKeyTokens {
    Background, Error, ErrorContainer, InverseOnSurface, InversePrimary, InverseSurface,
    OnBackground, OnError, OnErrorContainer, OnPrimary, OnPrimaryContainer, OnSecondary,
    OnSecondaryContainer, OnSurface, OnSurfaceVariant, OnTertiary, OnTertiaryContainer, Outline,
    OutlineVariant, Primary, PrimaryContainer, Scrim, Secondary, SecondaryContainer, Surface,
    SurfaceBright, SurfaceContainer, SurfaceContainerHigh, SurfaceContainerHighest,
    SurfaceContainerLow, SurfaceContainerLowest, SurfaceDim, SurfaceTint, SurfaceVariant, Tertiary,
    TertiaryContainer,
}

/**
 * Stands for androidx.compose.material3.ColorScheme under a renamed name. The one-letter fields
 * are the scheme's colours in constructor order (a primary ... J surfaceDim); a new scheme holds
 * Material 3's baseline light colours. [f0] caches the default top app bar colours built from it.
 */
open class l21 {
    @JvmField var a: Long = packColor(0xFF6750A4) // primary
    @JvmField var b: Long = packColor(0xFFFFFFFF) // onPrimary
    @JvmField var c: Long = packColor(0xFFEADDFF) // primaryContainer
    @JvmField var d: Long = packColor(0xFF21005D) // onPrimaryContainer
    @JvmField var e: Long = packColor(0xFFD0BCFF) // inversePrimary
    @JvmField var f: Long = packColor(0xFF625B71) // secondary
    @JvmField var g: Long = packColor(0xFFFFFFFF) // onSecondary
    @JvmField var h: Long = packColor(0xFFE8DEF8) // secondaryContainer
    @JvmField var i: Long = packColor(0xFF1D192B) // onSecondaryContainer
    @JvmField var j: Long = packColor(0xFF7D5260) // tertiary
    @JvmField var k: Long = packColor(0xFFFFFFFF) // onTertiary
    @JvmField var l: Long = packColor(0xFFFFD8E4) // tertiaryContainer
    @JvmField var m: Long = packColor(0xFF31111D) // onTertiaryContainer
    @JvmField var n: Long = packColor(0xFFFEF7FF) // background
    @JvmField var o: Long = packColor(0xFF1D1B20) // onBackground
    @JvmField var p: Long = packColor(0xFFFEF7FF) // surface
    @JvmField var q: Long = packColor(0xFF1D1B20) // onSurface
    @JvmField var r: Long = packColor(0xFFE7E0EC) // surfaceVariant
    @JvmField var s: Long = packColor(0xFF49454F) // onSurfaceVariant
    @JvmField var t: Long = packColor(0xFF6750A4) // surfaceTint
    @JvmField var u: Long = packColor(0xFF322F35) // inverseSurface
    @JvmField var v: Long = packColor(0xFFF5EFF7) // inverseOnSurface
    @JvmField var w: Long = packColor(0xFFB3261E) // error
    @JvmField var x: Long = packColor(0xFFFFFFFF) // onError
    @JvmField var y: Long = packColor(0xFFF9DEDC) // errorContainer
    @JvmField var z: Long = packColor(0xFF410E0B) // onErrorContainer
    @JvmField var A: Long = packColor(0xFF79747E) // outline
    @JvmField var B: Long = packColor(0xFFCAC4D0) // outlineVariant
    @JvmField var C: Long = packColor(0xFF000000) // scrim
    @JvmField var D: Long = packColor(0xFFFEF7FF) // surfaceBright
    @JvmField var E: Long = packColor(0xFFF3EDF7) // surfaceContainer
    @JvmField var F: Long = packColor(0xFFECE6F0) // surfaceContainerHigh
    @JvmField var G: Long = packColor(0xFFE6E0E9) // surfaceContainerHighest
    @JvmField var H: Long = packColor(0xFFF7F2FA) // surfaceContainerLow
    @JvmField var I: Long = packColor(0xFFFFFFFF) // surfaceContainerLowest
    @JvmField var J: Long = packColor(0xFFDED8E1) // surfaceDim

    /** defaultTopAppBarColorsCached: built on first use by ComposeUtils.getCachedTextStyle. */
    @JvmField var f0: sg8? = null
}

/** The composition local of the colour scheme; where no theme provides one, a baseline light l21. */
class ColorSchemeLocalKey : CompositionLocalKey({ AppColors() })

/** Stands for androidx.compose.material3.ColorSchemeKt (LocalColorScheme, fromToken) under a renamed name. */
object n21 {
    /** LocalColorScheme: `composer.j(n21.a)` gives the l21 in force. */
    @JvmField
    val a: CompositionLocalKey = ColorSchemeLocalKey()

    /** ColorSchemeKeyTokens.value: the colour of a role in the scheme in force. */
    @JvmStatic
    fun d(token: ColorSchemeKeyTokens, composer: ComposerScope): Long = c(composer.consume(a) as l21, token)

    /** ColorScheme.fromToken: the scheme's colour for a role. */
    @JvmStatic
    fun c(scheme: l21, token: ColorSchemeKeyTokens): Long = when (token) {
        ColorSchemeKeyTokens.Primary -> scheme.a
        ColorSchemeKeyTokens.OnPrimary -> scheme.b
        ColorSchemeKeyTokens.PrimaryContainer -> scheme.c
        ColorSchemeKeyTokens.OnPrimaryContainer -> scheme.d
        ColorSchemeKeyTokens.InversePrimary -> scheme.e
        ColorSchemeKeyTokens.Secondary -> scheme.f
        ColorSchemeKeyTokens.OnSecondary -> scheme.g
        ColorSchemeKeyTokens.SecondaryContainer -> scheme.h
        ColorSchemeKeyTokens.OnSecondaryContainer -> scheme.i
        ColorSchemeKeyTokens.Tertiary -> scheme.j
        ColorSchemeKeyTokens.OnTertiary -> scheme.k
        ColorSchemeKeyTokens.TertiaryContainer -> scheme.l
        ColorSchemeKeyTokens.OnTertiaryContainer -> scheme.m
        ColorSchemeKeyTokens.Background -> scheme.n
        ColorSchemeKeyTokens.OnBackground -> scheme.o
        ColorSchemeKeyTokens.Surface -> scheme.p
        ColorSchemeKeyTokens.OnSurface -> scheme.q
        ColorSchemeKeyTokens.SurfaceVariant -> scheme.r
        ColorSchemeKeyTokens.OnSurfaceVariant -> scheme.s
        ColorSchemeKeyTokens.SurfaceTint -> scheme.t
        ColorSchemeKeyTokens.InverseSurface -> scheme.u
        ColorSchemeKeyTokens.InverseOnSurface -> scheme.v
        ColorSchemeKeyTokens.Error -> scheme.w
        ColorSchemeKeyTokens.OnError -> scheme.x
        ColorSchemeKeyTokens.ErrorContainer -> scheme.y
        ColorSchemeKeyTokens.OnErrorContainer -> scheme.z
        ColorSchemeKeyTokens.Outline -> scheme.A
        ColorSchemeKeyTokens.OutlineVariant -> scheme.B
        ColorSchemeKeyTokens.Scrim -> scheme.C
        ColorSchemeKeyTokens.SurfaceBright -> scheme.D
        ColorSchemeKeyTokens.SurfaceContainer -> scheme.E
        ColorSchemeKeyTokens.SurfaceContainerHigh -> scheme.F
        ColorSchemeKeyTokens.SurfaceContainerHighest -> scheme.G
        ColorSchemeKeyTokens.SurfaceContainerLow -> scheme.H
        ColorSchemeKeyTokens.SurfaceContainerLowest -> scheme.I
        ColorSchemeKeyTokens.SurfaceDim -> scheme.J
    }
}

/**
 * Stands for androidx.compose.material3.TopAppBarColors under a renamed name: the six colours of
 * a top app bar, in constructor order.
 */
class sg8(
    @JvmField val containerColor: Long,
    @JvmField val scrolledContainerColor: Long,
    @JvmField val navigationIconContentColor: Long,
    @JvmField val titleContentColor: Long,
    @JvmField val actionIconContentColor: Long,
    @JvmField val subtitleContentColor: Long,
)
