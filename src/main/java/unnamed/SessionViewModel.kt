package unnamed

/**
 * The devices screen's view model: the account's devices ([sessionState], a [DeviceState]),
 * loaded by [refresh] (e, as the list's retry calls it), and the removal that MultiCaseTask 26
 * starts (FetchAnimeLaunchBlock 1), after which the list loads again.
 */
class SessionViewModel(@JvmField val repository: AnimeRepository) : BaseViewModel(), DeviceListHandler {
    @JvmField val sessionState: AtomicStateCell = StateFlowCell(DeviceState())

    init {
        refresh()
    }

    fun refresh() {
        CoroutineLauncher.launch(HashUtil.scopeOf(this), null, null, FetchAnimeLaunchBlock(this, 0, null, 0), 3)
    }

    override fun e() = refresh()

    /** Loads the devices; the removal's marks ([DeviceState.pendingId], [DeviceState.loaded]) clear with the new list. */
    suspend fun load() {
        update { it.copy(loading = it.devices.isEmpty() && !it.loaded, error = null) }
        runCatching { repository.fetchDeviceSessions() }
            .onSuccess { sessions ->
                update { DeviceState(false, sessions.maxDevices, false, sessions.devices, null, null, it.message) }
            }
            .onFailure { error ->
                update { it.copy(loading = false, loaded = false, pendingId = null, error = error.message ?: "Unable to load devices.") }
            }
    }

    fun update(change: (DeviceState) -> DeviceState) {
        while (true) {
            val previous = sessionState.value as DeviceState
            if (sessionState.compareAndSet(previous, change(previous))) return
        }
    }
}
