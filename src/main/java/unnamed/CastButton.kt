package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.calbetor.animapp.App
import com.calbetor.animapp.model.payment.ProUpgradeProvider
import kotlinx.coroutines.flow.emptyFlow
import org.koin.compose.koinInject

/**
 * The player's cast button (DispatchLambda2 26): the route button, made in the AppCompat theme and
 * set up with the cast routes, shown as its Android view; a tap selects a cast route. When either
 * step fails the player's message says "Cast setup is unavailable on this device." and a plain
 * view stands in its place. Where the app config casts for Pro users only (onlyProCast), a tap by
 * anyone else asks instead (DispatchingLambda 5) whether to see the upgrade plans: Upgrade opens
 * the Pro plans sheet, Cancel closes the question.
 */
@Composable
fun CastButton(viewModel: VideoPlayerViewModel, context: Context) {
    val composer = currentComposer as ComposerScope
    val routeButton = remember(viewModel) { mutableStateOf<Any?>(null) }
    val view = remember(viewModel) {
        DispatchLambda2(26, PlayerMessages(viewModel), routeButton as MutableStateHolder<*>).invoke(context) as View
    }
    val upgrade = rememberProUpgradeState(koinInject<ProUpgradeProvider>())
    val askPro = remember(viewModel) { mutableStateOf(false) }
    val onCast = {
        if (App.config().onlyProCast && !viewModel.isPremium.value) askPro.value = true else view.performClick()
    }
    composer.emit(0xca57, "view", ModifierList(listOf(ClickElement(onCast))), {
        it.view = view
        it.text = "Cast"
    })
    if (askPro.value) {
        ComposeHelpers.alertDialog(
            Thunk { askPro.value = false; kotlin.Unit },
            hc3 { c, _ -> emitClickable(c as ComposerScope, 0xca58, "button", Thunk { askPro.value = false; upgrade.open(); kotlin.Unit }, true, null, ContentLambda3(22), RowScopeInstance); kotlin.Unit },
            null,
            hc3 { c, _ -> emitClickable(c as ComposerScope, 0xca59, "button", Thunk { askPro.value = false; kotlin.Unit }, true, null, ContentLambda3(23), RowScopeInstance); kotlin.Unit },
            null, null, DispatchingLambda(0.toByte(), 5), null, 0L, 0L, 0L, 0L, null, composer, 0, 0,
        )
    }
}

/**
 * The player's view model under the name DispatchLambda2 takes it by (PlayerViewModel): a message
 * it posts is the player's message, and the related links are the player's links.
 */
class PlayerMessages(private val player: VideoPlayerViewModel) : PlayerViewModel<Any>(emptyFlow()) {
    init {
        @Suppress("UNCHECKED_CAST")
        relatedLinksState = player.linkState as MutableState<Any?>
    }

    override fun postComment(message: String) {
        player.messages.value = message
    }
}
