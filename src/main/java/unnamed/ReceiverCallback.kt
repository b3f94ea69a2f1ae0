/*
 * Routes a one-argument callback to one of many actions, chosen by the opcode fixed at
 * construction; each action casts the bound receiver and the argument to the types it needs. The
 * branches cover session connect and disconnect handling, the episode download picker and sort
 * orders, a key fetch over an upstream data source, HTTP client building, OTP input and settings
 * toggles written to preferences. A receiver or argument of the wrong type for the opcode fails
 * with a ClassCastException. Any opcode not matched by an earlier branch runs the Wi-Fi-only
 * download branch.
 */
package unnamed

import android.net.Uri
import androidx.media3.exoplayer.scheduler.Requirements
import com.calbetor.animapp.model.download.DownloadPickerState
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.internal._UtilJvmKt

/**
 * The receiver, owner, name and signature go to BoundReference; only opcode is kept here, to
 * select the branch in invoke.
 */
class ReceiverCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val opcode: Int
) : BoundReference(arity, flags, owner, receiver, name, signature), Callback2 {

    /**
     * Branches that only cause side effects return Unit; the rest return the looked-up, loaded or
     * built value.
     */
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                // True means the session connected. Any other value tears down: when a target is
                // attached, every tracked entry and the pending entry get a PlayerStateAction,
                // then the set and the pending entry are cleared, and onDisconnected runs whether
                // or not a target was attached.
                val isConnected = p1 as Boolean
                val receiver = this.receiver as SessionHost
                val entries = receiver.activeEntries
                if (isConnected) {
                    receiver.onConnected()
                } else {
                    if (receiver.attachedTarget != null) {
                        // Visit every occupied slot recorded in the entry set's metadata words.
                        val indices = entries.elements
                        val words = entries.metadata
                        // Each metadata word covers eight slots, so slot (i shl 3) + idx maps into
                        // elements. The scan runs only when there are at least two words, and
                        // innerLen is the index of the last word scanned.
                        val innerLen = words.size - 2
                        if (innerLen >= 0) {
                            var i = 0
                            while (true) {
                                var word = words[i]
                                // Words that pass this mask test are skipped whole, without
                                // touching their slots.
                                val isDominant = ((word.inv() shl 7) and word and -9187201950435737472L) == -9187201950435737472L
                                if (!isDominant) {
                                    // count is 8 for every word before innerLen and 7 for the word
                                    // at innerLen: with innerLen 2, i = 0 gives (-2).inv() = 1,
                                    // ushr 31 = 0, count 8, while i = 2 gives (0).inv() = -1, ushr
                                    // 31 = 1, count 7.
                                    val count = 8 - ((i - innerLen).inv() ushr 31)
                                    for (idx in 0 until count) {
                                        // A low byte under 128 marks an occupied slot; the word is
                                        // shifted right by eight after each slot so the next byte
                                        // comes down.
                                        if ((word and 255L) < 128L) {
                                            val entry = indices[(i shl 3) + idx] as ColorValue
                                            CoroutineLauncher.launch(
                                                receiver.coroutineScope(), null, null,
                                                PlayerStateAction(receiver, entry, null, 0),
                                                3
                                            )
                                        }
                                        word = word shr 8
                                    }
                                    // A short count only happens on the last word, so this ends
                                    // the scan there.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == innerLen) {
                                    break
                                }
                                i++
                            }
                        }
                        val pending = receiver.pendingEntry
                        if (pending != null) {
                            // The pending entry gets action mode 1, while the tracked entries get
                            // mode 0.
                            CoroutineLauncher.launch(
                                receiver.coroutineScope(), null, null,
                                PlayerStateAction(receiver, pending, null, 1),
                                3
                            )
                        }
                    }
                    // Clearing comes after the launches, so each action has already received its
                    // entry.
                    entries.clear()
                    receiver.pendingEntry = null
                    receiver.onDisconnected()
                }
                return Unit
            }
            1 -> {
                // Acts only while the picker state is SelectSubOrDub. A true choice with a
                // non-null season id first checks the season's episodes for a videoDub other than
                // 1.
                val subOrDub = p1 as Boolean
                val viewModel = this.receiver as EpisodeDownloadViewModel
                val stateHolder = viewModel.pickerState
                val selected = stateHolder.value as? DownloadPickerState.SelectSubOrDub
                if (selected != null) {
                    val seasonId = selected.seasonId

                    if (subOrDub && seasonId != null) {
                        // Counts the matching season's episodes whose videoDub is not 1. A season
                        // of 5 episodes where 2 have videoDub 1 gives 3, which switches the picker
                        // to SelectMixedFallback with that count instead of downloading.
                        var unselectedCount = 0
                        val season = (viewModel.state.value as DownloadUiState).seasons
                            .firstOrNull { f -> f.seasonId == seasonId.toInt() }
                        val episodeList = season?.episodes
                        if (episodeList != null) {
                            for (episode in episodeList) {
                                if (episode.videoDub == 1) {
                                    continue
                                }
                                if (++unselectedCount < 0) {
                                    CollectionUtils.throwCountOverflow()
                                    throw NullPointerException()
                                }
                            }
                        }
                        if (unselectedCount > 0) {
                            stateHolder.updateState(null, DownloadPickerState.SelectMixedFallback(seasonId, unselectedCount))
                            return Unit
                        }
                    }
                    // Reached when the choice is false, the season id is null, or no episode was
                    // counted; the picker's own season and episode are passed, with the last flag
                    // true.
                    viewModel.requestDownload(selected.seasonId, selected.episode, subOrDub, true)
                }
                return Unit
            }
            2 -> {
                // Answers the mixed-fallback prompt by requesting the whole season (episode null,
                // dub flag true), with p1 deciding the final flag. Nothing happens unless the
                // picker is in SelectMixedFallback.
                val includeAll = p1 as Boolean
                val viewModel = this.receiver as EpisodeDownloadViewModel
                val fallback = viewModel.pickerState.value as? DownloadPickerState.SelectMixedFallback
                if (fallback != null) {
                    viewModel.requestDownload(fallback.seasonId, null, true, includeAll)
                }
                return Unit
            }
            3 -> {
                val newValue = p1 as SortOrder
                val viewModel = this.receiver as EpisodeDownloadViewModel
                val stateHolder = viewModel.state
                val current = (stateHolder.value as DownloadUiState).episodeSortOrder
                // An unchanged order changes nothing, so re-selecting the current order neither
                // writes preferences nor re-sorts.
                if (current != newValue) {
                    // The choice is persisted before the state is rebuilt. Then every season's
                    // episodes are re-sorted, and the new list and order go out in one state
                    // update.
                    viewModel.settings.host.prefs.putString("season_episode_sort_order", newValue.value)
                    val updatedSeasons = (stateHolder.value as DownloadUiState).seasons.map { season ->
                        season.copy(
                            episodes = EpisodeListHelper.sortEpisodes(season.episodes, newValue)
                        )
                    }
                    stateHolder.updateState(
                        null,
                        (stateHolder.value as DownloadUiState).copy(
                            seasons = updatedSeasons,
                            episodeSortOrder = newValue
                        )
                    )
                }
                return Unit
            }
            4 -> {
                val newValue = p1 as SeasonSortOrder
                val viewModel = this.receiver as EpisodeDownloadViewModel
                val stateHolder = viewModel.state
                // Same pattern as the episode order: skip if unchanged, persist, then replace the
                // season list with the sorted one and record the new order in the same update.
                if ((stateHolder.value as DownloadUiState).seasonSortOrder != newValue) {
                    viewModel.settings.host.prefs.putString("anime_season_sort_order", newValue.value)
                    val sortedSeasons = EpisodeListHelper.sortSeasons(
                        (stateHolder.value as DownloadUiState).seasons,
                        newValue
                    )
                    stateHolder.updateState(
                        null,
                        (stateHolder.value as DownloadUiState).copy(
                            seasons = sortedSeasons,
                            seasonSortOrder = newValue
                        )
                    )
                }
                return Unit
            }
            5 -> {
                val continuation = p1 as CallbackContinuation
                return (this.receiver as AsyncLoader).load(continuation)
            }
            6 -> {
                return (this.receiver as Lookup).find(p1) as ResolvedItem?
            }
            7 -> {
                // Reads the whole body at url through a fresh upstream data source and returns it
                // only when it is exactly 16 bytes. Any other length, or an exception (which is
                // logged), yields null.
                val url = p1 as String
                val factoryResult = (this.receiver as HlsClearNormalizingDataSource)
                    .upstreamFactory.createDataSource()
                var keyBytes: ByteArray? = null
                try {
                    factoryResult.a(ls1(Uri.parse(url)))
                    val bytes = StreamUtils.readFully(factoryResult)
                    if (bytes.size == 16) {
                        keyBytes = bytes
                    }
                } catch (e: Exception) {
                    AppLog.tree.log()
                } finally {
                    // The source is closed on every path, and errors from close are dropped so
                    // they cannot replace the result.
                    try {
                        factoryResult.close()
                    } catch (e: Throwable) {
                    }
                }
                return keyBytes
            }
            8 -> {
                p1 as Set<*>
                val cache = this.receiver as SyncCache
                // The subscription values are copied to a list while the lock is held, and the
                // lock is released before the copy is walked.
                val lock = cache.lock
                lock.lock()
                val subscriptions = try {
                    cache.subscriptions.values.toList()
                } finally {
                    lock.unlock()
                }
                val subs = subscriptions.iterator()
                if (subs.hasNext()) {
                    subs.next() as Disposable3
                    throw NullPointerException()
                }
                return Unit
            }
            9 -> {
                val error = p1 as Throwable
                (this.receiver as ErrorSink).onError(error)
                return Unit
            }
            10, 11, 12 -> {
                // Opcodes 10, 11 and 12 behave the same: each writes the boolean into the same
                // toggleState.
                val enabled = p1 as Boolean
                val state = (this.receiver as SettingsHolder2).toggleState
                state.updateState(null, enabled)
                return Unit
            }
            13 -> {
                val p = this.receiver as EnumSerializer
                val mapping = p.mapping
                // The index the indexer gives for the value is shifted down by mapping.offset to
                // pick a name: with offset 1, index 3 reads names[2]. An index outside names gives
                // null.
                val intValue = (mapping.indexer.indexOf(p1) as Number).toInt()
                val name = p.names.getOrNull(intValue - mapping.offset) as String?
                if (name == null) {
                    // An index with no name throws with this message.
                    throw IllegalStateException("The value $intValue of ${mapping.typeName} does not have a corresponding string representation")
                }
                return name
            }
            14 -> {
                val continuation = p1 as CallbackContinuation
                return Serializer.resolve(this.receiver as Serializer, continuation)
            }
            15 -> {
                val timeouts = p1 as TimeoutConfig?
                val config = (this.receiver as HttpClientProvider).clientConfig
                val baseClient = config.baseClient
                // Starts from the configured base client, or from the shared default client when
                // none is configured. Only in that default case does a new Dispatcher replace the
                // one the builder copied.
                val builder = (baseClient ?: HttpClientProvider.defaultClient.value as OkHttpClient).newBuilder()
                if (config.baseClient == null) {
                    builder.dispatcher(Dispatcher())
                }
                // configure runs before the timeouts, so timeouts given in p1 override any it set;
                // a null p1 keeps whatever configure left.
                config.configure.invoke(builder)
                if (timeouts != null) {
                    val connectTimeout = timeouts.connectTimeout
                    if (connectTimeout != null) {
                        val millis = connectTimeout.toLong()
                        // Long.MAX_VALUE becomes 0, which OkHttp treats as no timeout; any other
                        // value is used as is, so a connectTimeout of 15000 gives 15000 ms.
                        builder.connectTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                    val socketTimeout = timeouts.socketTimeout
                    if (socketTimeout != null) {
                        // The socket timeout sets both the read and write timeouts; the write
                        // value passes through _UtilJvmKt.b before it is applied.
                        val millis = socketTimeout.toLong()
                        builder.readTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                        builder.writeTimeout(_UtilJvmKt.b(if (millis != Long.MAX_VALUE) millis else 0L, TimeUnit.MILLISECONDS).toLong(), TimeUnit.MILLISECONDS)
                    }
                }
                return builder.build()
            }
            16 -> {
                return (this.receiver as Lookup).map.get(p1)
            }
            17 -> {
                return (this.receiver as ItemFilter).test(p1)
            }
            18 -> {
                this.receiver as EventObserver
                // Always returns true; the cast only checks the receiver's type.
                return true
            }
            19 -> {
                val input = p1 as String
                val viewModel = this.receiver as OtpViewModel
                // Accepts at most six characters, all digits. An empty string passes because
                // all() is true on empty input.
                val digitsOnly = input.length <= 6 &&
                    input.all { it.isDigit() }
                if (digitsOnly) {
                    val state = viewModel.uiState
                    // compareAndSet is retried with a fresh read until it succeeds, so a
                    // concurrent update is not overwritten by a stale copy.
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, (value as OtpUiState).copy(otpDigit = input))) {
                            break
                        }
                    }
                }
                return Unit
            }
            20 -> {
                val input = p1 as String
                val viewModel = this.receiver as OtpViewModel
                // Trims the input and turns inner spaces into underscores, so " ab c " becomes
                // "ab_c". Results longer than 20 characters are ignored and leave the state
                // unchanged.
                val otpCode = input.trim().toString().replace(" ", "_")
                val isValidCode = otpCode.length <= 20
                if (isValidCode) {
                    val state = viewModel.uiState
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, (value as OtpUiState).copy(code = otpCode))) {
                            break
                        }
                    }
                }
                return Unit
            }
            21 -> {
                return (this.receiver as Lookup).find(p1) as Int?
            }
            22 -> {
                val notification = p1 as Boolean
                val s = (this.receiver as SettingsViewModel).settings
                s.host.prefs.putBoolean("dub_episode_notification", notification)
                return Unit
            }
            23 -> {
                val notification = p1 as Boolean
                val s = (this.receiver as SettingsViewModel).settings
                s.host.prefs.putBoolean("anime_notification", notification)
                return Unit
            }
            24 -> {
                val hide = p1 as Boolean
                val s = (this.receiver as SettingsViewModel).settings
                s.host.prefs.putBoolean("hide_last_comment", hide)
                return Unit
            }
            25 -> {
                val c = p1 as Boolean
                val s = (this.receiver as SettingsViewModel).settings
                val hasAccount = s.host.account() != null
                val isPro = s.isPro()
                // Incognito is turned on only when an account exists, the user is pro and p1 is
                // true. In any other case false is written, so a request made without an account
                // switches it off.
                s.setIncognitoMode(hasAccount && isPro && c)
                return Unit
            }
            26 -> {
                val fullscreen = p1 as Boolean
                val s = (this.receiver as SettingsViewModel).settings
                s.host.prefs.putBoolean("auto_fullscreen", fullscreen)
                return Unit
            }
            27 -> {
                val continueWatching = p1 as Boolean
                val s = (this.receiver as SettingsViewModel).settings
                s.host.prefs.putBoolean("continue_watching_enabled", continueWatching)
                return Unit
            }
            28 -> {
                val enabled = p1 as Boolean
                val viewModel = this.receiver as SettingsViewModel
                // Launches the toggle work in the view model's scope instead of writing
                // preferences directly.
                CoroutineLauncher.launch(
                    ScopeUtils.viewModelScope(viewModel), null, null,
                    SettingToggleJob(viewModel, enabled, null, 1),
                    3
                )
                return Unit
            }
            else -> {
                // Persists the Wi-Fi-only flag and stops the download scheduler. It then sets
                // Media3 requirements to an unmetered network when the flag is on, or to any
                // network when it is off, and tells listeners the downloads changed.
                val enableWifiOnly = p1 as Boolean
                val viewModel = this.receiver as SettingsViewModel
                viewModel.settings.host.prefs.putBoolean("download_wifi_only", enableWifiOnly)
                val downloadManager = viewModel.downloadManager as DownloadManagerImpl
                downloadManager.scheduler.stop()
                val requirements = if (enableWifiOnly) Requirements(2) else Requirements(1)
                ExoDownloadHelper.getManager().setRequirements(requirements)
                downloadManager.notifyDownloadsChanged()
                return Unit
            }
        }
    }
}
