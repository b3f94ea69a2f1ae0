package unnamed

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.calbetor.animapp.app.activities.ComposeActivity
import kotlinx.coroutines.launch

/**
 * The profile's "Manage Subscription" (ProfileScreen's onManageSubscription; the row is busy while
 * [busy] holds): asks the server where the user's subscription is managed and opens that page's
 * screen (ComposeEventHandler 0 pushes ManageSubscriptionScreen with its url); a refusal shows its message.
 */
class ManageSubscriptionAction(
    private val activity: ComposeActivity,
    private val api: ApiProvider,
    private val busy: MutableState<Boolean>,
) : Thunk {
    override fun invoke(): Any {
        if (busy.value) return Unit
        busy.value = true
        activity.lifecycleScope.launch {
            val response = runCatching { api.getService().fetchManageSubscriptionUrl() }.onFailure { AppLogger.error(it) }.getOrNull()
            busy.value = false
            val url = response?.data
            if (response?.success == true && !url.isNullOrBlank()) ComposeEventHandler(activity, 0).invoke(url)
            else Toast.makeText(activity, response?.msg ?: "Something went wrong! Please try again later!", Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
