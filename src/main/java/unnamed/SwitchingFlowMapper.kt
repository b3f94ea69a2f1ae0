/*
 * Converts each value arriving from an upstream stream and forwards the result to downstream,
 * using the conversion picked by label when the mapper is built. Each emit call casts the value to
 * the type that label expects and converts it, for example by checking a flag, mapping entities to
 * models, clamping a number or filtering. It then passes zero or one result to downstream.emit.
 * Apart from the two constructor values, no state is kept between calls.
 */
package unnamed

import com.calbetor.animapp.model.PayModel
import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.model.download.DownloadLibrarySummary
import com.calbetor.animapp.model.download.VideoDownloadModel

/**
 * Collector that transforms each incoming value in the way selected by [label]
 * and passes the result on to [downstream].
 */
class SwitchingFlowMapper(
    val downstream: x13<Any?>,
    val label: Int
) : x13<Any?> {
    /**
     * Always uses label 0, so a mapper built this way emits the canAddVideos check.
     */
    constructor(downstream: x13<Any?>, scope: FlowScope) : this(downstream, 0)

    /**
     * A value of the wrong type throws ClassCastException at the cast. List casts check only that
     * the value is a List, so an element of the wrong type fails later, inside map.
     */
    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                // A null user and a false flag both emit false; only a present user whose flag is
                // true emits true.
                downstream.emit(
                    (value as UserModel?)
                        ?.canAddVideos == true
                )
            }

            1 -> {
                downstream.emit(
                    (value as UserModel?)
                        ?.canAddVideos == true
                )
            }

            // Emits true unless purchaseActive is exactly 1: null user → true, 0 → true, 1 →
            // false.
            2 -> {
                downstream.emit(
                    !((value as PayModel?)
                        ?.purchaseActive == 1)
                )
            }

            3 -> {
                // The reverse of label 2: only purchaseActive 1 emits true, while null or 0 emit
                // false.
                downstream.emit(
                    (value as PayModel?)
                        ?.purchaseActive == 1
                )
            }

            // Copies the six summary fields by position, so their order must match the snapshot
            // constructor's parameters.
            4 -> {
                (value as DownloadLibrarySummary).let { row ->
                    DownloadStatsSnapshot(
                        row.totalAnime,
                        row.totalEpisodes,
                        row.downloadedAnime,
                        row.downloadedEpisodes,
                        row.activeEpisodes,
                        row.usedBytes
                    )
                }.let {
                    downstream.emit(it)
                }
            }

            // Maps every entity in order, so the output list has the same size; an empty list
            // emits an empty list.
            5 -> {
                (value as List<EpisodeEntity>).map { episode ->
                    episode.toEpisodeModel()
                }.let {
                    downstream.emit(it)
                }
            }

            6 -> {
                (value as List<DownloadEntity>).map { download ->
                    download.toDownloadModel()
                }.let {
                    downstream.emit(it)
                }
            }

            7 -> {
                downstream.emit(
                    !((value as PayModel?)
                        ?.purchaseActive == 1)
                )
            }

            // toInt truncates before clamping: 3.9 → 3, 0 → 1, 12 → 5.
            8 -> {
                (value as Number).toInt().coerceIn(1, 5).let {
                    downstream.emit(it)
                }
            }

            9 -> {
                // Rebuilds the paging data around a flow that is bound to the owner's scope.
                val owner = value as qh5
                val scope = owner.b.e as fr
                val flow = o23(q23(so(owner, null, 5), scope), zh0(owner, null), 0)
                val source = owner.a
                f26(flow, source.b, source.c, cn1(owner, 28))
                    .let {
                        downstream.emit(it)
                    }
            }

            // A null value emits nothing, so downstream can receive fewer values than upstream
            // sent.
            10 -> {
                (value as VideoDurationKey)
                    .value
                    ?.let {
                        downstream.emit(it)
                    }
            }

            // States of type oy2 or zn8 end the flow with the IllegalStateException thrown by
            // error.
            11 -> {
                // Only a data state is passed on; a final state rethrows its exception.
                when (val state = value as xs7) {
                    is aq6 -> throw state.b
                    is fr1 -> downstream.emit(state.b)
                    is oy2, is zn8 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }

            // If several entries share an animeSlug, the last one in list order wins. For example,
            // [(a, 1), (a, 2)] emits {a=2}.
            12 -> {
                (value as List<AnimeEpisodeEntry>).let { entries ->
                    entries.associate { it.animeSlug to it.episode }
                }.let {
                    downstream.emit(it)
                }
            }

            // Labels 6, 13, 14, 15 and 16 all perform this same per-element mapping.
            13 -> {
                (value as List<DownloadEntity>).map { download ->
                    download.toDownloadModel()
                }.let {
                    downstream.emit(it)
                }
            }

            14 -> {
                (value as List<DownloadEntity>).map { download ->
                    download.toDownloadModel()
                }.let {
                    downstream.emit(it)
                }
            }

            15 -> {
                (value as List<DownloadEntity>).map { download ->
                    download.toDownloadModel()
                }.let {
                    downstream.emit(it)
                }
            }

            16 -> {
                (value as List<DownloadEntity>).map { download ->
                    download.toDownloadModel()
                }.let {
                    downstream.emit(it)
                }
            }

            // Labels 17 and 18 share this mapping, with one source model per entity, in order.
            17 -> {
                (value as List<DownloadSourceEntity>).map { source ->
                    source.toSourceModel()
                }.let {
                    downstream.emit(it)
                }
            }

            18 -> {
                (value as List<DownloadSourceEntity>).map { source ->
                    source.toSourceModel()
                }.let {
                    downstream.emit(it)
                }
            }

            // Drops nulls; any other value passes through unchanged and keeps its type.
            19 -> {
                value?.let {
                    downstream.emit(it)
                }
            }

            20 -> {
                downstream.emit(
                    !((value as PayModel?)
                        ?.purchaseActive == 1)
                )
            }

            // Calls extractData on each season and keeps the list's order and size.
            21 -> {
                (value as List<SeasonEntity>).map { season ->
                    season.extractData()
                }.let {
                    downstream.emit(it)
                }
            }

            22 -> {
                downstream.emit(
                    !((value as PayModel?)
                        ?.purchaseActive == 1)
                )
            }

            // Forwards only false and drops true. A value that is not a Boolean, including null,
            // throws at the cast.
            23 -> {
                if (!(value as Boolean))
                    downstream.emit(value)
            }

            24 -> {
                downstream.emit(
                    (value as UserModel?)
                        ?.userId
                )
            }

            // Only seasonType 2 maps to MOVIE; any other value, such as 1 or 3, maps to SERIES.
            // The output has one event per model.
            25 -> {
                (value as List<VideoDownloadModel>).map { model ->
                    when {
                        model.seasonType == 2 -> Event.MOVIE
                        else -> Event.SERIES
                    }
                }.let {
                    downstream.emit(it)
                }
            }

            // Emits true when any user is present, whatever its fields hold.
            26 -> {
                downstream.emit(
                    (value as UserModel?) != null
                )
            }

            27 -> {
                (value as List<EpisodeEntity>).map { episode ->
                    episode.toEpisodeModel()
                }.let {
                    downstream.emit(it)
                }
            }

            28 -> {
                downstream.emit(
                    !((value as PayModel?)
                        ?.purchaseActive == 1)
                )
            }

            else -> {
                // Labels 24 and 29 or higher, plus negative labels, end up emitting userId, which
                // is null when there is no user.
                downstream.emit(
                    (value as UserModel?)
                        ?.userId
                )
            }
        }
    }
}
