@file:Suppress("INVISIBLE_REFERENCE")
@file:JvmName("UiHelpersMerged")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.media3.common.ParserException
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.VideoModel
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.DispatchException

// Turned off once the themed drawable path is found to be unavailable at runtime
@JvmField
@Volatile
var canUseThemedDrawable = true

@JvmField
var cachedIconAlt: xv3? = null

/**
 * Stays null until subscriptionsIcon is first read and then holds the icon built by that read.
 */
@JvmField
var cachedSubscriptionsIcon: xv3? = null

@JvmField
val fastMotionSpec = u00(0)

@JvmField
val slowMotionSpec = u00(1)

@JvmField
val shapeStyleSmall = q71(2118090460, y71(0), false)

@JvmField
val iconStyleA = q71(755043173, t71(21), false)

@JvmField
val iconStyleB = q71(-50414469, t71(22), false)

@JvmField
val iconStyleC = q71(-1838284291, t71(23), false)

@JvmField
val iconStyleD = q71(-747021366, t71(24), false)

@JvmField
val iconStyleE = q71(-384628344, t71(25), false)

@JvmField
val iconStyleF = q71(-898219701, h81(9), false)

@JvmField
val iconStyleG = q71(1296416077, h81(10), false)

@JvmField
val iconStyleH = q71(1269489618, g81(22), false)

/**
 * Passed to every entry that createIndexedEntry builds.
 */
@JvmField
val defaultCardShape = cv6(11)

@JvmField
val inverseSurfaceColor: m21 = m21.InverseSurface

@JvmField
val cornerExtraSmall: gh7 = gh7.CornerExtraSmall

@JvmField
val inverseOnSurfaceColor: m21 = m21.InverseOnSurface

@JvmField
val bodySmallTypography: qm8 = qm8.BodySmall

@JvmField
val cornerFull: gh7 = gh7.CornerFull

const val smallPadding = 8.0f

const val mediumPadding = 24.0f

// Walks up the layout tree as long as the parent has a lookahead root and returns that root's coordinates
fun findRootCoordinates(coordinates: fw4): fw4 {
    // Starts two levels down from the given coordinates at coordinates.o.o, then climbs while
    // node.u() and its h are both non-null, so the loop stops at the first node whose u() or u().h
    // is null.
    var node: ke4 = coordinates.o.o
    while (node.u()?.h != null) {
        node = node.u()!!.h!!
    }
    // F.e of the final node must be an sp5, or the cast throws ClassCastException; its T0() is the
    // result.
    return (node.F.e as sp5).T0()
}

/**
 * The first read builds the icon and stores it in cachedSubscriptionsIcon, and every later read
 * returns that same instance without running the path calls again.
 */
val subscriptionsIcon: xv3
    get() {
        val cached = cachedSubscriptionsIcon
        if (cached != null) {
            return cached
        }
        // All path coordinates below fall between 0 and 24, the same range as the four 24.0f
        // builder arguments.
        val builder = wv3("Filled.Subscriptions", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = qp7(c21.b)
        val path = l00(3)
        // Four runs follow, each opened by a q(x, y) call and finished by h(); the j calls take
        // six values each.
        path.q(20.0f, 8.0f)
        path.o(4.0f, 8.0f)
        path.o(4.0f, 6.0f)
        path.n(16.0f)
        path.u(2.0f)
        path.h()
        path.q(18.0f, 2.0f)
        path.o(6.0f, 2.0f)
        path.u(2.0f)
        path.n(12.0f)
        path.o(18.0f, 2.0f)
        path.h()
        path.q(22.0f, 12.0f)
        path.u(8.0f)
        path.j(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
        path.o(4.0f, 22.0f)
        path.j(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
        path.u(-8.0f)
        path.j(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
        path.n(16.0f)
        path.j(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
        path.h()
        path.q(16.0f, 16.0f)
        path.p(-6.0f, -3.27f)
        path.u(6.53f)
        path.o(16.0f, 16.0f)
        path.h()
        // path.a and the fill reach the builder through wv3.d before e() is called, and the result
        // is cached only after e() has returned.
        wv3.d(builder, path.a, fill)
        val icon = builder.e()
        cachedSubscriptionsIcon = icon
        return icon
    }

/**
 * Returns whatever modifier.d gives back for a fresh ud4 around callback; a new ud4 is made on
 * every call.
 */
fun thenCallback(modifier: yd5, callback: jc3): yd5 {
    return modifier.d(ud4(callback))
}

fun getThemedDrawable(
    context: Context,
    resourceId: Int,
    theme: Resources.Theme?
): Drawable? {
    // With a null theme, the caller's context goes straight to ui0.z; otherwise an nh1 wrapper
    // gets the theme in field b and the theme's resources configuration through a(), and the
    // wrapper is used instead.
    var actualContext: Context = context
    if (theme != null) {
        val wrapper = nh1(context)
        wrapper.b = theme
        wrapper.a(theme.resources.configuration)
        actualContext = wrapper
    }
    return ui0.z(actualContext, resourceId)
}

fun observeSnapshotChanges(node: xd5, block: rb3) {
    // The observer is created once and stored in node.g, so later calls with the same node reuse
    // it; node must be a ts5 on that first call or the cast throws.
    var observer = node.g
    if (observer == null) {
        observer = us5(node as ts5)
        node.g = observer
    }
    // The observer, q63.n and block go together to the a.d call of the snapshotObserver found
    // through s54.N(node), which must be an sd.
    val snapshotObserver = (s54.N(node) as sd).snapshotObserver
    snapshotObserver.a.d(observer, q63.n, block)
}

// Subtracts the produced amount from the requested counter unless it is unbounded
fun produced(requested: AtomicLong, amount: Long) {
    // Compare-and-set loop: if another thread changes the counter between get and compareAndSet,
    // the loop rereads and recomputes, so concurrent updates are not lost.
    var current: Long
    var update: Long
    do {
        current = requested.get()
        if (current == Long.MAX_VALUE) {
            return
        }
        update = current - amount
        // Overdraw case, e.g. current 3 and amount 5 gives -2: an IllegalStateException carrying
        // -2 goes to bv7.I, and the update is then clamped to 0 instead of stored negative.
        if (update < 0L) {
            bv7.I(IllegalStateException(uv1.i(update, "More produced than requested: ")))
            update = 0L
        }
    } while (!requested.compareAndSet(current, update))
}

/**
 * Only a hierarchical URI that carries a CMCD parameter is rebuilt; any other input is returned as
 * the same Uri object.
 */
fun removeCmcdQueryParameters(uri: Uri): Uri {
    var result = uri
    if (uri.isHierarchical && uri.getQueryParameter("CMCD") != null) {
        val builder = uri.buildUpon()
        // The query is cleared and every other name is re-appended with all of its values, name by
        // name, so repeats survive but become adjacent: a=1&b=2&a=3&CMCD=x keeps both a values
        // together and b=2.
        builder.clearQuery()
        for (name in uri.queryParameterNames) {
            if (name != "CMCD") {
                for (value in uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value)
                }
            }
        }
        result = builder.build()
    }
    return result
}

fun createIndexedEntry(index: Int, content: bv2): f14 {
    // Only index, wrapped in uf6, and content vary; the shape, false and 15 are fixed for every
    // entry.
    return f14(uf6(index), content, defaultCardShape, false, 15)
}

fun throwOnFailure(value: Any?) {
    // Only an ry6, the wrapper that createFailure builds around a Throwable, makes this throw its
    // stored a; any other value, null included, returns normally.
    if (value is ry6) {
        throw value.a
    }
}

// Rounds a positive duration up to whole milliseconds; non-positive durations become 0
fun toDelayMillis(duration: Long): Long {
    // 999999 nanoseconds is one short of a full millisecond, so a duration already on a
    // millisecond boundary is not pushed to the next one while any remainder is.
    return if (duration > 0L) {
        rh2.d(rh2.g(duration, gp5.b0(999999L, vh2.NANOSECONDS)))
    } else {
        0L
    }
}

/**
 * The eleven fields are passed by position, so the SeasonEntity constructor order must match this
 * list; toModel below reverses the mapping in the same order.
 */
fun SeasonModel.toEntity(): SeasonEntity {
    return SeasonEntity(
        this.seasonId,
        this.animeId,
        this.seasonDub,
        this.title,
        this.seasonNumber,
        this.type,
        this.tmdbMediaId,
        this.image,
        this.seasonTimestamp,
        this.seasonReleaseDate,
        this.episodes
    )
}

fun SeasonEntity.toModel(): SeasonModel {
    return SeasonModel(
        this.seasonId,
        this.animeId,
        this.seasonDub,
        this.title,
        this.seasonNumber,
        this.type,
        this.tmdbMediaId,
        this.image,
        this.seasonTimestamp,
        this.seasonReleaseDate,
        this.episodes
    )
}

fun ContinueWatchingCard(
    model: VideoModel,
    downloadStatus: Int?,
    onClick: rb3,
    onDownload: rb3,
    onOptions: rb3,
    composer: kd3,
    changed: Int
) {
    composer.f0(1681663340)
    // Each argument adds one bit pair, the higher value when its composer check returns true (4,
    // 32, 256, 2048, 16384) and otherwise the lower one (2, 16, 128, 1024, 8192), ORed over
    // changed.
    val dirty = changed or (if (composer.h(model)) 4 else 2) or (if (composer.f(downloadStatus)) 32 else 16) or
            (if (composer.h(onClick)) 256 else 128) or (if (composer.h(onDownload)) 2048 else 1024) or
            (if (composer.h(onOptions)) 16384 else 8192)
    // 0x2493 keeps bit 0 and the lower bit of each pair; the result equals 9362 (0x2492) only when
    // all five lower bits are set and bit 0 is clear, e.g. every check false with changed 0, and
    // only then is V's second argument false.
    if (composer.V(dirty and 1, (dirty and 0x2493) != 9362)) {
        val shape = f17.b(8.0f)
        // The card color is the r value of the l21 read through composer.j(n21.a), passed to c21.b
        // with 0.5f.
        val color = c21.b((composer.j(n21.a) as l21).r, 0.5f)
        // onClick goes only into the db9.d0 chain built around im7.n(230.0f); model, onOptions,
        // downloadStatus and onDownload reach the inner content only through the uh1 captured by
        // ge.P.
        h08.a(
            db9.d0(null, onClick, false, im7.n(230.0f), 15), shape, color, 0L, 0.0f, 0.0f, null,
            ge.P(96227057, uh1(model, onOptions, downloadStatus, onDownload), composer), composer, 12582912, 120
        )
    } else {
        composer.Y()
    }
    val scope = composer.u()
    if (scope != null) {
        // ky6 is built from the caller's changed, not from dirty, with 3 as its last argument, and
        // is stored only when composer.u() returns a scope.
        scope.d = ky6(model, downloadStatus, onClick, onDownload, onOptions, changed, 3)
    }
}

fun ContinueWatchingSection(
    history: rv2,
    downloadStates: Map<*, *>?,
    onVideoClick: tb3,
    onDownloadClick: tb3,
    onRemoveClick: tb3,
    showDownloads: Boolean,
    onHeaderActionClick: rb3,
    modifier: yd5?,
    composer: kd3,
    changed: Int
) {
    composer.f0(-1310695243)
    val dirty = changed or (if (composer.f(history)) 4 else 2) or (if (composer.f(downloadStates)) 32 else 16) or
            (if (composer.h(onVideoClick)) 256 else 128) or (if (composer.h(onDownloadClick)) 2048 else 1024) or
            (if (composer.h(onRemoveClick)) 16384 else 8192) or (if (composer.g(showDownloads)) 131072 else 65536) or
            (if (composer.h(onHeaderActionClick)) 1048576 else 524288) or 0xc00000
    // 0xc00000 sets bits 22 and 23, the pair after onHeaderActionClick's, on every call, so mask
    // 0x492493 equals 4793490 (0x492492) exactly when the seven lower argument bits are set and
    // bit 0 is clear.
    val resolvedModifier: yd5?
    if (composer.V(dirty and 1, (0x492493 and dirty) != 4793490)) {
        // Nothing to show: only the restart lambda is registered
        if (history.a.isEmpty()) {
            // An empty history.a skips the whole layout and the final um assignment; mk0 is built
            // without modifier and stored instead, and both paths return at once.
            val scope = composer.u()
            if (scope != null) {
                scope.d = mk0(history, downloadStates, onVideoClick, onDownloadClick, onRemoveClick, showDownloads, onHeaderActionClick, changed)
                return
            }
            return
        }
        val modifierCompanion = vd5.b
        val columnModifier = ju3.L(im7.d(modifierCompanion, 1.0f), 0.0f, 12.0f, 1)
        val columnPolicy = u21.a(s54.c, qv2.t, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnMaterialized = qd1.w(composer, columnModifier)
        val nodeFactory = z91.b
        // The node sequence is h0, then k(nodeFactory) when composer.S is true or q0 otherwise,
        // then u98 calls for the policy, locals, hash, h and materialized modifier; the same
        // sequence is repeated for each node in this file.
        composer.h0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        val setMeasurePolicy = z91.f
        u98.e(setMeasurePolicy, composer, columnPolicy)
        val setLocals = z91.e
        u98.e(setLocals, composer, columnLocals)
        val setHash = z91.g
        u98.e(setHash, composer, columnHash)
        val setHashIfNeeded = z91.h
        u98.d(setHashIfNeeded, composer)
        val setModifier = z91.d
        u98.e(setModifier, composer, columnMaterialized)
        val rowModifier = ju3.L(im7.d(modifierCompanion, 1.0f), 12.0f, 0.0f, 2)
        val rowPolicy = l17.a(s54.f, qv2.r, composer, 54)
        val rowHash = java.lang.Long.hashCode(composer.T)
        val rowLocals = composer.l()
        val rowMaterialized = qd1.w(composer, rowModifier)
        composer.h0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        u98.e(setMeasurePolicy, composer, rowPolicy)
        u98.e(setLocals, composer, rowLocals)
        // qp0.s takes the place of the separate hash and h calls used for the column above.
        qp0.s(rowHash, composer, setHash, composer, setHashIfNeeded)
        u98.e(setModifier, composer, rowMaterialized)
        val titleStyle = d98.a((composer.j(rm8.a) as pm8).h, 0L, 0L, i83.e, null, 0L, 0L, null, 16777211)
        val titleColor = (composer.j(n21.a) as l21).q
        e88.b(
            "Continue Watching", af4(1.0f, true), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 6, 24960,
            110584
        )
        // (dirty shr 18) and 0xe moves onHeaderActionClick's pair from bits 19-21 to bits 1-3 for
        // lk1.n, e.g. 1048576 becomes 4, and 0x30000000 is ORed on.
        lk1.n(onHeaderActionClick, null, false, null, null, null, k05.n, composer, ((dirty shr 18) and 0xe) or 0x30000000, 510)
        m34.w(composer, true, modifierCompanion, 10.0f, composer)
        val contentPadding = ju3.c(12.0f, 2)
        val arrangement = x00(12.0f, true, wt(6))
        // composer.h(history) plus the dirty pairs of downloadStates, onVideoClick,
        // onDownloadClick, onRemoveClick and showDownloads, the same values jn captures;
        // onHeaderActionClick is left out because jn does not take it.
        val invalid = composer.h(history) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
                ((dirty and 0x1c00) == 2048) or ((0x70000 and dirty) == 131072) or ((0xe000 and dirty) == 16384)
        var content = composer.Q()
        // The jn content is rebuilt and stored when any of those checks is true or the slot still
        // holds the ga1.a marker; otherwise the stored one is reused.
        if (invalid || content === ga1.a) {
            val newContent = jn(history, downloadStates, onVideoClick, onDownloadClick, showDownloads, onRemoveClick)
            composer.n0(newContent)
            content = newContent
        }
        jf3.e(null, null, contentPadding, arrangement, null, null, false, null, content as tb3, composer, 24960, 491)
        composer.q(true)
        // When the body runs, resolvedModifier is vd5.b rather than the caller's modifier, and
        // that value is what um receives below.
        resolvedModifier = modifierCompanion
    } else {
        composer.Y()
        resolvedModifier = modifier
    }
    val scope = composer.u() ?: return
    scope.d = um(history, downloadStates, onVideoClick, onDownloadClick, onRemoveClick, showDownloads, onHeaderActionClick, resolvedModifier, changed)
}

fun DownloadStatusBadge(downloadStatus: Int?, composer: kd3, changed: Int) {
    composer.f0(109257046)
    // One argument pair: 4 or 2 for downloadStatus; mask 3 keeps bit 0 and bit 1 and equals 2 only
    // when bit 1 is set and bit 0 is clear.
    val dirty = (if (composer.f(downloadStatus)) 4 else 2) or changed
    if (composer.V(dirty and 1, (dirty and 3) != 2)) {
        // 3 = downloaded, 0/2/6 = in progress, anything else = not downloaded
        val icon = when (downloadStatus) {
            3 -> hh1.y()
            2, 0, 6 -> jf3.F()
            else -> lk1.G()
        }
        // Follows the same cases as the icon, so null or 1 both fall to else and give "Download".
        val label = when (downloadStatus) {
            3 -> "Downloaded"
            2, 0, 6 -> "Downloading"
            else -> "Download"
        }
        val contentColor = c21.e
        val shape = f17.b(8.0f)
        // The badge background is c21.b with alpha 0.62f, clipped with the 8.0f shape; c21.e goes
        // in as the content color.
        IconLabel(
            icon, label, ju3.J(vt5.p(lf3.b0(vd5.b, shape), c21.b(c21.b, 0.62f), zx.o), 7.0f), contentColor, composer,
            3072, 0
        )
    } else {
        composer.Y()
    }
    val scope = composer.u()
    if (scope != null) {
        // vh1 takes changed before downloadStatus, the reverse of this function's parameter order.
        scope.d = vh1(changed, downloadStatus)
    }
}

fun WatchHistoryItem(model: VideoModel, onClick: rb3, composer: kd3, changed: Int) {
    composer.f0(1602657931)
    val dirty = changed or (if (composer.h(model)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)
    // 0x13 keeps bits 0, 1 and 4; it equals 18 only when the lower bits of both the model and
    // onClick pairs are set and bit 0 is clear.
    if (composer.V(dirty and 1, (dirty and 0x13) != 18)) {
        val modifierCompanion = vd5.b
        val fillWidth = im7.d(modifierCompanion, 1.0f)
        // True only when the onClick pair holds exactly 32, so the ta(28, onClick) wrapper is
        // recreated for a changed onClick and otherwise taken from the slot.
        val onClickChanged = (dirty and 0x70) == 32
        var clickHandler = composer.Q()
        if (onClickChanged || clickHandler === ga1.a) {
            clickHandler = ta(28, onClick)
            composer.n0(clickHandler)
        }
        val rowModifier = ju3.K(db9.d0(null, clickHandler as rb3, false, fillWidth, 15), 16.0f, 8.0f)
        val centerVertically = qv2.r
        val rowPolicy = l17.a(s54.a, centerVertically, composer, 48)
        val rowHash = java.lang.Long.hashCode(composer.T)
        val rowLocals = composer.l()
        val rowMaterialized = qd1.w(composer, rowModifier)
        val nodeFactory = z91.b
        composer.h0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        val setMeasurePolicy = z91.f
        u98.e(setMeasurePolicy, composer, rowPolicy)
        val setLocals = z91.e
        u98.e(setLocals, composer, rowLocals)
        val setHash = z91.g
        u98.e(setHash, composer, rowHash)
        val setHashIfNeeded = z91.h
        u98.d(setHashIfNeeded, composer)
        val setModifier = z91.d
        u98.e(setModifier, composer, rowMaterialized)
        // The thumbnail box gets 120.0f and 68.0f through im7.n and im7.e, an 8.0f corner value
        // and the c21.d background behind the image.
        val thumbnailModifier = vt5.p(lf3.b0(im7.e(im7.n(120.0f), 68.0f), f17.b(8.0f)), c21.d, zx.o)
        val boxPolicy = bj0.d(qv2.h, false)
        val boxHash = java.lang.Long.hashCode(composer.T)
        val boxLocals = composer.l()
        val boxMaterialized = qd1.w(composer, thumbnailModifier)
        composer.h0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        u98.e(setMeasurePolicy, composer, boxPolicy)
        u98.e(setLocals, composer, boxLocals)
        qp0.s(boxHash, composer, setHash, composer, setHashIfNeeded)
        u98.e(setModifier, composer, boxMaterialized)
        NetworkImage(model.videoImage, null, im7.c, composer, 1573296)
        // The badge needs a non-null duration above 0; null and 0 both take a no-badge branch.
        if (model.videoDuration != null) {
            val videoDuration = model.videoDuration
            if ((videoDuration ?: 0) > 0) {
                // Every outcome calls e0 with a key and then q(false): the badge branch uses
                // 544849373, while both no-badge branches share 545479789.
                composer.e0(544849373)
                // Read again for the text; e.g. 125 gives 125 / 60 = 2 and 125 % 60 = 5, shown as
                // 2:05, and values over an hour stay in minutes, so 3725 gives 62:05.
                val duration = model.videoDuration
                // minutes:seconds, seconds padded to two digits
                val durationText = if (duration == null) "" else "${duration / 60}:${uv7.D0(2, (duration % 60).toString())}"
                val badgeColor = c21.b(c21.b, 0.7f)
                val badgeShape = f17.b(4.0f)
                val bottomEnd = qv2.p
                h08.a(
                    ju3.J(nj0.a.a(modifierCompanion, bottomEnd), 4.0f), badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                    ge.P(-538892629, uw8(durationText, 2), composer), composer, 12583296, 120
                )
                composer.q(false)
            } else {
                composer.e0(545479789)
                composer.q(false)
            }
        } else {
            composer.e0(545479789)
            composer.q(false)
        }
        // Everything after this belongs to the row again: a 12.0f k51.h call, then a weighted
        // column holding the title, subtitle and time text.
        composer.q(true)
        k51.h(composer, im7.n(12.0f))
        val weightModifier = af4(1.0f, true)
        val columnPolicy = u21.a(s54.c, qv2.t, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnMaterialized = qd1.w(composer, weightModifier)
        composer.h0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        u98.e(setMeasurePolicy, composer, columnPolicy)
        u98.e(setLocals, composer, columnLocals)
        qp0.s(columnHash, composer, setHash, composer, setHashIfNeeded)
        u98.e(setModifier, composer, columnMaterialized)
        e88.b(
            model.videoTitle, null, 0L, i98.b(14), i83.d, 0L, null, 0L, 2, false, 2, 0, null, composer, 1597440,
            24960, 241582
        )
        val seasonNumber = model.seasonNumber
        val episodeNumber = model.episodeNumber
        val animeTitle = model.animeTitle
        // seasonNumber and episodeNumber go to m34.s as they are, and animeTitle is appended after
        // the bullet separator.
        val subtitle = m34.s("S", seasonNumber, " E", episodeNumber, " \u2022 ").append(animeTitle).toString()
        val subtitleSize = i98.b(12)
        val secondaryColor = c21.c
        e88.b(subtitle, null, secondaryColor, subtitleSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241642)
        val lastUpdated = model.videoWatchHistoryLastUpdated
        // A null videoWatchHistoryLastUpdated gives an empty string rather than skipping the text,
        // so the column always holds three text calls.
        val lastUpdatedText = lastUpdated?.let { formatTimeAgo(it) } ?: ""
        e88.b(lastUpdatedText, null, secondaryColor, i98.b(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
        composer.q(true)
        composer.q(true)
    } else {
        composer.Y()
    }
    val scope = composer.u()
    if (scope != null) {
        // Same lx4 type that EditProfileScreen uses, told apart by the last argument, 20 here and
        // 8 there.
        scope.d = lx4(model, onClick, changed, 20)
    }
}

fun EditProfileScreen(onBack: rb3, viewModel: EditProfileViewModel?, composer: kd3, changed: Int) {
    composer.f0(-911672087)
    // 0x10 is always set in the viewModel pair, so mask 0x13 (bits 0, 1, 4) equals 18 only when
    // onBack's lower bit is set and bit 0 is clear.
    val dirty = (if (composer.h(onBack)) 4 else 2) or changed or 0x10
    val resolvedViewModel: EditProfileViewModel?
    if (composer.V(dirty and 1, (dirty and 0x13) != 18)) {
        composer.a0()
        val currentViewModel: EditProfileViewModel
        val dirtyDefaults: Int
        // With bit 0 of changed set and composer.C() false, the given viewModel is used and must
        // not be null, or !! throws NullPointerException; otherwise one is obtained through cx5.P.
        if ((changed and 1) != 0 && !composer.C()) {
            composer.Y()
            // Both branches clear the viewModel pair (0x70) from dirty, so it cannot reach
            // TitledScreen's flags.
            dirtyDefaults = dirty and 0x70.inv()
            currentViewModel = viewModel!!
        } else {
            val owner = qt4.a(composer)
            // With no owner, the message goes to wt.r and the function returns before composer.r()
            // and before any restart lambda is stored.
            if (owner == null) {
                wt.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = us8.v(owner)
            val scope = yb4.a(composer)
            currentViewModel = cx5.P(
                bt6.a(EditProfileViewModel::class.java), owner.viewModelStore, null, extras, scope, null
            ) as EditProfileViewModel
            dirtyDefaults = dirty and 0x70.inv()
        }
        composer.r()
        val user = androidx.compose.runtime.d.b(currentViewModel.user, composer)
        val saveState = androidx.compose.runtime.d.b(currentViewModel.saveState, composer)
        val avatarState = androidx.compose.runtime.d.b(currentViewModel.avatarState, composer)
        val coverState = androidx.compose.runtime.d.b(currentViewModel.coverState, composer)
        // ga1.a is the empty-slot marker: each holder, state and callback below is created once
        // when its slot holds it and reused afterwards.
        val empty = ga1.a
        var snackbarHolder = composer.Q()
        if (snackbarHolder === empty) {
            snackbarHolder = sn7()
            composer.n0(snackbarHolder)
        }
        val snackbarHostState = snackbarHolder as sn7
        val noInputs = arrayOf<Any>()
        var nameInitializer = composer.Q()
        if (nameInitializer === empty) {
            nameInitializer = cd6(11)
            composer.n0(nameInitializer)
        }
        // nameText comes from jf3.R with no inputs and the cd6(11) initializer; avatar and cover
        // holders below start out holding null.
        val nameText = jf3.R(noInputs, nameInitializer as rb3, composer) as nj5<Any?>
        var avatarHolder = composer.Q()
        var currentName: String? = null
        if (avatarHolder === empty) {
            avatarHolder = androidx.compose.runtime.d.k(null)
            composer.n0(avatarHolder)
        }
        val selectedAvatar = avatarHolder as nj5<Any?>
        var coverHolder = composer.Q()
        if (coverHolder === empty) {
            coverHolder = androidx.compose.runtime.d.k(null)
            composer.n0(coverHolder)
        }
        val selectedCover = coverHolder as nj5<Any?>
        val userName = (user.value as UserModel?)?.name
        // The name effect is rebuilt when nameText or user is reported changed, and userName is
        // passed to vp1.k beside it; wd6 is shared by the name, avatar and cover effects with last
        // arguments 1, 2 and 3.
        val nameEffectChanged = composer.f(nameText) or composer.f(user)
        var nameEffect = composer.Q()
        if (nameEffectChanged || nameEffect === empty) {
            nameEffect = wd6(user, nameText, null, 1)
            composer.n0(nameEffect)
        }
        vp1.k(nameEffect as hc3, composer, userName)
        val viewModelChanged = composer.h(currentViewModel)
        var saveEffect = composer.Q()
        if (viewModelChanged || saveEffect === empty) {
            // The save effect gets snackbarHostState and is rebuilt only when currentViewModel
            // changes, which is also the value passed to vp1.k.
            saveEffect = td6(currentViewModel, snackbarHostState, null, 1)
            composer.n0(saveEffect)
        }
        vp1.k(saveEffect as hc3, composer, currentViewModel)
        val avatarValue = avatarState.value
        val avatarChanged = composer.f(avatarState)
        var avatarEffect = composer.Q()
        if (avatarChanged || avatarEffect === empty) {
            avatarEffect = wd6(avatarState, selectedAvatar, null, 2)
            composer.n0(avatarEffect)
        }
        vp1.k(avatarEffect as hc3, composer, avatarValue)
        val coverValue = coverState.value
        val coverChanged = composer.f(coverState)
        var coverEffect = composer.Q()
        if (coverChanged || coverEffect === empty) {
            coverEffect = wd6(coverState, selectedCover, null, 3)
            composer.n0(coverEffect)
        }
        vp1.k(coverEffect as hc3, composer, coverValue)
        var avatarCallback = composer.Q()
        if (avatarCallback === empty) {
            // li(24) and li(25) wrap the avatar and cover holders; each is passed through s54.I,
            // and the results are handed to tj6 as pickAvatar and pickCover.
            avatarCallback = li(24, selectedAvatar)
            composer.n0(avatarCallback)
        }
        val pickAvatar = s54.I(avatarCallback as tb3, composer)
        var coverCallback = composer.Q()
        if (coverCallback === empty) {
            coverCallback = li(25, selectedCover)
            composer.n0(coverCallback)
        }
        val pickCover = s54.I(coverCallback as tb3, composer)
        // Only isSaving feeds canSave; the avatar and cover loading flags go to tj6 alone.
        val isSaving = saveState.value is LoadingState
        val isAvatarLoading = avatarState.value is LoadingState
        val isCoverLoading = coverState.value is LoadingState
        val isLoggedIn = (user.value as UserModel?) != null
        // nameText.value is cast to String, so a null or non-String value throws here.
        val trimmedName = uv7.a1(nameText.value as String).toString()
        val savedUser = user.value as UserModel?
        if (savedUser != null) {
            currentName = savedUser.name
        }
        // Example: a saved name Ann with field text giving Ann is false, Bob is true unless a save
        // is running, and empty text is false; with no user savedName is empty but isLoggedIn is
        // false.
        val savedName = currentName ?: ""
        // Saving is allowed only for a logged-in user with a new, non-empty name while no save is running
        val canSave = isLoggedIn && trimmedName.length > 0 && trimmedName != savedName && !isSaving
        resolvedViewModel = currentViewModel
        // (dirtyDefaults shl 6) and 0x380 moves onBack's pair from bits 1-3 to bits 7-9, the pair
        // for TitledScreen's third parameter, which is onBack; 0x6006 is ORed on.
        TitledScreen(
            "Edit Profile", null, onBack, null,
            ge.P(
                440872161,
                tj6(
                    snackbarHostState, isLoggedIn, selectedCover, user, pickCover, isCoverLoading, pickAvatar,
                    isAvatarLoading, selectedAvatar, currentViewModel, nameText, trimmedName, canSave, isSaving
                ),
                composer
            ),
            composer, ((dirtyDefaults shl 6) and 0x380) or 0x6006, 10
        )
    } else {
        composer.Y()
        // On this path, viewModel is passed on unchanged, null included, to the lx4 stored below.
        resolvedViewModel = viewModel
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = lx4(onBack, resolvedViewModel, changed, 8)
    }
}

fun SkippableItem(itemProvider: yg4, saveableStateHolder: Any?, index: Int, key: Any?, composer: kd3, changed: Int) {
    composer.f0(1439843069)
    val dirty = (if (composer.f(itemProvider)) 4 else 2) or changed or (if (composer.f(saveableStateHolder)) 32 else 16) or
            (if (composer.d(index)) 256 else 128) or (if (composer.f(key)) 2048 else 1024)
    // Pairs are itemProvider 2/4, saveableStateHolder 16/32, index 128/256 and key 1024/2048;
    // 0x493 equals 1170 (0x492) only when all four lower bits are set and bit 0 is clear, and
    // saveableStateHolder must be an e37 or the cast throws.
    if (composer.V(dirty and 1, (dirty and 0x493) != 1170)) {
        (saveableStateHolder as e37).b(key, ge.P(980966366, ct0(index, itemProvider, key), composer), composer, 48)
    } else {
        composer.Y()
    }
    val scope = composer.u()
    if (scope != null) {
        // ph receives the caller's changed together with all four arguments.
        scope.d = ph(itemProvider, saveableStateHolder, index, key, changed)
    }
}

fun WatchHistoryScreen(onBack: rb3, onVideoClick: tb3, viewModel: WatchHistoryViewModel?, composer: kd3, changed: Int) {
    composer.f0(-1449722107)
    // 0x80 is always set in the viewModel pair (bits 7-9), so mask 0x93 (bits 0, 1, 4, 7) equals
    // 146 only when the lower bits of the onBack and onVideoClick pairs are set and bit 0 is
    // clear.
    val dirty = changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onVideoClick)) 32 else 16) or 0x80
    val resolvedViewModel: WatchHistoryViewModel?
    if (composer.V(dirty and 1, (dirty and 0x93) != 146)) {
        composer.a0()
        val currentViewModel: WatchHistoryViewModel
        val dirtyDefaults: Int
        if ((changed and 1) != 0 && !composer.C()) {
            composer.Y()
            // Both branches clear the viewModel pair (0x380) from dirty, as EditProfileScreen does
            // with 0x70.
            dirtyDefaults = dirty and 0x380.inv()
            currentViewModel = viewModel!!
        } else {
            val owner = qt4.a(composer)
            if (owner == null) {
                wt.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = us8.v(owner)
            val scope = yb4.a(composer)
            currentViewModel = cx5.P(
                bt6.a(WatchHistoryViewModel::class.java), owner.viewModelStore, null, extras, scope, null
            ) as WatchHistoryViewModel
            dirtyDefaults = dirty and 0x380.inv()
        }
        composer.r()
        val historyItems = androidx.compose.runtime.d.b(currentViewModel.history, composer)
        val viewModelChanged = composer.h(currentViewModel)
        var loadEffect = composer.Q()
        // The load effect is rebuilt only for a new viewModel, and vp1.k gets Unit as its third
        // argument here, unlike EditProfileScreen, which passes changing values.
        if (viewModelChanged || loadEffect === ga1.a) {
            loadEffect = so(currentViewModel, null, 10)
            composer.n0(loadEffect)
        }
        vp1.k(loadEffect as hc3, composer, Unit)
        resolvedViewModel = currentViewModel
        // Same flag shift as EditProfileScreen, moving onBack's pair to bits 7-9 for
        // TitledScreen's third parameter.
        TitledScreen(
            "Watch History", null, onBack, null,
            ge.P(77162509, n29(onVideoClick, currentViewModel, historyItems, 0), composer), composer,
            ((dirtyDefaults shl 6) and 0x380) or 0x6006, 10
        )
    } else {
        composer.Y()
        resolvedViewModel = viewModel
    }
    val scope = composer.u()
    if (scope != null) {
        // ra takes both callbacks, the resolved viewModel, the caller's changed and 25.
        scope.d = ra(onBack, onVideoClick, resolvedViewModel, changed, 25)
    }
}

fun requireJsonEncoder(encoder: hm2) {
    // Any p84 encoder returns at once; for any other type, dp5.z receives the encoder's class and
    // the message prefix.
    if ((encoder as? p84) != null) {
        return
    }
    dp5.z(
        bt6.a(encoder.javaClass),
        "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
    )
}

// Adds to the requested counter, saturating at Long.MAX_VALUE; returns the previous value
fun add(requested: AtomicLong, amount: Long): Long {
    // Returns the value seen before adding, e.g. counter 5 and amount 3 returns 5 and stores 8;
    // once the counter is Long.MAX_VALUE, it is returned and stays unchanged.
    var current: Long
    do {
        current = requested.get()
        if (current == Long.MAX_VALUE) {
            return Long.MAX_VALUE
        }
    } while (!requested.compareAndSet(current, addCap(current, amount)))
    return current
}

fun addCap(first: Long, second: Long): Long {
    // With non-negative inputs a negative sum can only come from overflow, which is replaced by
    // the cap, e.g. Long.MAX_VALUE - 1 plus 5 yields Long.MAX_VALUE.
    val sum = first + second
    return if (sum < 0L) Long.MAX_VALUE else sum
}

fun asJsonDecoder(decoder: bw1): h84? {
    // A decoder that is an h84 is returned as it is; otherwise dp5.z receives its class and the
    // message, and null is returned if that call comes back.
    val jsonDecoder = decoder as? h84
    if (jsonDecoder != null) {
        return jsonDecoder
    }
    dp5.z(
        bt6.a(decoder.javaClass),
        "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
    )
    return null
}

// Suspends until the coroutine is cancelled
suspend fun awaitCancellation() {
    // Same setup as delayMillis with Long.MAX_VALUE: a ps0 is created, u() and s() are called, and
    // no getDelay(...).j call is made between them.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        val cancellable = ps0(1, f23.N(continuation))
        cancellable.u()
        cancellable.s()
    }
    he9.c()
}

// Reads the body as text, preferring the charset from the Content-Type header
suspend fun readBodyText(response: yy1, fallbackCharset: Charset): Any? {
    // A missing Content-Type header skips both parsing steps, leaving contentCharset null, and
    // fallbackCharset then supplies the decoder; a new decoder is made per call.
    val contentTypeHeader = response.a().get("Content-Type")
    val contentType = if (contentTypeHeader != null) lf3.D0(contentTypeHeader) else null
    val contentCharset = if (contentType != null) ch1.a(contentType) else null
    val decoder = (contentCharset ?: fallbackCharset).newDecoder()
    val call = response.l()
    val sourceClass = bt6.a(yp7::class.java)
    var sourceType: bm8? = null
    // If bt6.d throws, the error is dropped and wl8 is built with a null type beside the class.
    try {
        sourceType = bt6.d(yp7::class.java)
    } catch (e: Throwable) {
    }
    val typeInfo = wl8(sourceClass, sourceType)
    // The body is fetched from call.b as a yp7 and cast; ge.z then receives the decoder and that
    // body, and its result is returned.
    val body = call.b(typeInfo) as yp7
    return ge.z(decoder, body)
}

@Throws(ParserException::class)
fun checkParsing(message: String?, condition: Boolean) {
    // Nothing happens when condition is true; otherwise whatever ParserException.a(null, message)
    // returns is thrown, and message may be null.
    if (!condition) {
        throw ParserException.a(null, message)
    }
}

fun copyOfFloats(array: FloatArray, newLength: Int): FloatArray? {
    // Copies the first min(newLength, size) values and leaves the rest at 0.0f: for [1, 2, 3, 4,
    // 5], length 3 gives [1, 2, 3] and length 6 gives [1, 2, 3, 4, 5, 0].
    if (newLength >= 0) {
        val length = array.size
        if (length < 0) {
            throw ArrayIndexOutOfBoundsException()
        }
        val copyLength = Math.min(newLength, length)
        val result = FloatArray(newLength)
        System.arraycopy(array, 0, result, 0, copyLength)
        return result
    }
    // A negative newLength reaches e27.c() and, if that returns, null.
    e27.c()
    return null
}

fun createFailure(exception: Throwable): ry6 {
    // throwOnFailure later recognises this ry6 and throws its stored a, and
    // resumeWithFailureAndRethrow passes it to resumeWith.
    return ry6(exception)
}

// Splits SVG path data into command nodes with their numeric arguments
fun parsePathData(pathData: String): Array<z56>? {
    val nodes = ArrayList<z56>()
    // start marks the current command letter and end scans ahead; end begins at 1, so the first
    // character is taken as a command without checking.
    var start = 0
    var end = 1
    while (end < pathData.length) {
        // Advance to the next command letter; 'e' and 'E' belong to exponents
        while (end < pathData.length) {
            val code = pathData[end].code
            // (code - 90) * (code - 65) <= 0 holds only for A to Z (65 to 90), and the second
            // product only for a to z; e.g. 'M' (77) gives 13 * -12 < 0.
            if (((code - 90) * (code - 65) <= 0 || (code - 122) * (code - 97) <= 0) && code != 'e'.code &&
                code != 'E'.code
            ) {
                break
            }
            end++
        }
        // Characters up to and including space are trimmed from both ends, so separators before
        // the next letter do not reach the segment.
        val segment = pathData.substring(start, end).trim { it <= ' ' }
        if (segment.isNotEmpty()) {
            val values: FloatArray?
            if (segment[0] != 'z' && segment[0] != 'Z') {
                try {
                    // Each number takes at least one character, so the segment length bounds how
                    // many can be stored; startPosition 1 skips the command letter.
                    val results = FloatArray(segment.length)
                    val length = segment.length
                    var count = 0
                    var startPosition = 1
                    while (startPosition < length) {
                        var previousIsExponent = false
                        var seenDot = false
                        var endOfNumber = false
                        var separatorStartsNext = false
                        var position = startPosition
                        // Each pass takes one number: a space or comma ends it and is skipped,
                        // while a '-' that is not first and not after an exponent, or a second
                        // '.', ends it and starts the next one.
                        while (position < segment.length) {
                            val current = segment[position]
                            if (current != ' ') {
                                if (current != 'E' && current != 'e') {
                                    when (current) {
                                        ',' -> {
                                            previousIsExponent = false
                                            endOfNumber = true
                                        }
                                        '-' -> {
                                            // '10-5' yields 10 and -5, whereas '1e-5' stays one
                                            // number because its '-' follows 'e'.
                                            if (position != startPosition && !previousIsExponent) {
                                                previousIsExponent = false
                                                endOfNumber = true
                                                separatorStartsNext = true
                                            } else {
                                                previousIsExponent = false
                                            }
                                        }
                                        '.' -> {
                                            // A second dot splits numbers, so '.5.5' yields 0.5
                                            // and 0.5.
                                            if (!seenDot) {
                                                previousIsExponent = false
                                                seenDot = true
                                            } else {
                                                previousIsExponent = false
                                                endOfNumber = true
                                                separatorStartsNext = true
                                            }
                                        }
                                        else -> previousIsExponent = false
                                    }
                                } else {
                                    previousIsExponent = true
                                }
                            } else {
                                previousIsExponent = false
                                endOfNumber = true
                            }
                            if (endOfNumber) {
                                break
                            }
                            position++
                        }
                        // Empty tokens, e.g. the space after a comma in '1, 2', add nothing
                        // because startPosition equals position.
                        if (startPosition < position) {
                            results[count] = java.lang.Float.parseFloat(segment.substring(startPosition, position))
                            count++
                        }
                        startPosition = if (separatorStartsNext) position else position + 1
                    }
                    // The buffer is cut to the count actually parsed, so each node holds only its
                    // own arguments.
                    values = copyOfFloats(results, count)
                } catch (e: NumberFormatException) {
                    // One bad number makes the whole result null rather than returning the nodes
                    // parsed so far; the message and exception go to a54.w.
                    a54.w(m34.m("error in parsing \"", segment, "\""), e)
                    return null
                }
            } else {
                // z and Z commands keep no arguments, even if characters follow them in the
                // segment.
                values = FloatArray(0)
            }
            nodes.add(z56(segment[0], values))
        }
        // The next scan starts one past the letter just found.
        start = end
        end++
    }
    // A trailing lone letter is still added: 'M0 0z' leaves the loop with start at the 'z' and end
    // - start == 1, and a one-character string such as 'M' is handled the same way, while an empty
    // string yields an empty array.
    if (end - start == 1 && start < pathData.length) {
        nodes.add(z56(pathData[start], FloatArray(0)))
    }
    return nodes.toTypedArray()
}

suspend fun delayMillis(timeMillis: Long) {
    // Zero or negative times return at once without suspending.
    if (timeMillis > 0L) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val cancellable = ps0(1, f23.N(continuation))
            cancellable.u()
            // Long.MAX_VALUE means waiting forever, so nothing is scheduled
            if (timeMillis < Long.MAX_VALUE) {
                // The ps0 is passed to the g32 that getDelay finds in its e, together with
                // timeMillis.
                getDelay(cancellable.e).j(timeMillis, cancellable)
            }
            cancellable.s()
        }
    }
}

suspend fun delayDuration(duration: Long) {
    // The duration is rounded up first, so any positive duration under a millisecond still becomes
    // a 1 ms wait.
    delayMillis(toDelayMillis(duration))
}

fun resumeWithFailureAndRethrow(continuation: rh1, exception: Throwable) {
    // A DispatchException is replaced by its a before use, so the continuation and the caller both
    // get that inner cause.
    var cause = exception
    if (cause is DispatchException) {
        cause = cause.a
    }
    // The continuation is resumed with the failure first, and then the same cause is thrown, so
    // this never returns normally.
    continuation.resumeWith(createFailure(cause))
    throw cause
}

fun paintParagraphs(
    multiParagraph: wg5,
    canvas: ys0,
    brush: tk0,
    alpha: Float,
    shadow: wg7,
    decoration: f58,
    drawStyle: zf2
) {
    // Each entry must be a d36 or the cast throws; after each paragraph is painted, canvas.g gets
    // 0 and info.a.b(), and nothing after the loop reverses those calls.
    val paragraphs = multiParagraph.h
    val size = paragraphs.size
    for (index in 0 until size) {
        val info = paragraphs[index] as d36
        info.a.g(canvas, brush, alpha, shadow, decoration, drawStyle)
        canvas.g(0.0f, info.a.b())
    }
}

// Halves both floats packed into the high and low 32 bits
fun halvePackedSize(packed: Long): Long {
    // The high 32 bits hold the first float and the low 32 bits the second; e.g. 100f and 50f come
    // back as 50f and 25f.
    val width = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) / 2.0f
    val height = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()) / 2.0f
    val widthBits = java.lang.Float.floatToRawIntBits(width).toLong()
    // Masking with 0xffffffffL stops the sign extension of the low int: without it, a height whose
    // sign bit is set would fill all 32 high bits and overwrite the width.
    return (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL) or (widthBits shl 32)
}

fun getDelay(context: xi1): g32 {
    // Falls back to ey1.a when the context has no element under mc7.c or that element is not a
    // g32.
    val element = context.get(mc7.c)
    val delay = element as? g32
    return delay ?: ey1.a
}

fun loadDrawable(context: Context, drawableContext: Context, resourceId: Int, theme: Resources.Theme?): Drawable? {
    try {
        // A null from the themed path is returned as it is. NoClassDefFoundError clears the flag
        // for every later call and falls through. IllegalStateException is rethrown when both
        // contexts share a package name, and otherwise drawableContext.getDrawable is tried.
        // Resources.NotFoundException falls through.
        if (canUseThemedDrawable) {
            return getThemedDrawable(drawableContext, resourceId, theme)
        }
    } catch (e: NoClassDefFoundError) {
        canUseThemedDrawable = false
    } catch (e: IllegalStateException) {
        if (context.packageName == drawableContext.packageName) {
            throw e
        }
        return drawableContext.getDrawable(resourceId)
    } catch (e: Resources.NotFoundException) {
    }
    // Fallback path, also taken directly once the flag is off: it uses the given theme or
    // drawableContext's own, and a missing resource throws Resources.NotFoundException here
    // because nothing catches it.
    val actualTheme = theme ?: drawableContext.theme
    val resources = drawableContext.resources
    return resources.getDrawable(resourceId, actualTheme)
}

fun maxEncodedBitrate(encoding: Int): Int {
    // Any encoding not listed, including 0 and negatives, returns -2147483647, one above
    // Int.MIN_VALUE; 8 and 30 share 2250000, and 6 and 18 share 768000.
    return when (encoding) {
        20 -> 63750
        30 -> 2250000
        5 -> 80000
        6 -> 768000
        7 -> 192000
        8 -> 2250000
        9 -> 40000
        10 -> 100000
        11 -> 16000
        12 -> 7000
        14 -> 3062500
        15 -> 8000
        16 -> 256000
        17 -> 336000
        18 -> 768000
        else -> -2147483647
    }
}

fun requireFrameClock(context: xi1): ui? {
    // The element under s44.g must be a ui or null, or the cast throws; a missing one leads to
    // wt.r with the message and then to null if that call returns.
    val frameClock = context.get(s44.g) as ui?
    if (frameClock != null) {
        return frameClock
    }
    wt.r("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
    return null
}
