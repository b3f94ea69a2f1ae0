package unnamed

import androidx.lifecycle.lifecycleScope
import com.calbetor.animapp.app.activities.ComposeActivity
import kotlinx.coroutines.launch

/**
 * An action of the activity's startup screens. kind 1 is the server error's retry: the config
 * check runs again.
 */
class ActivityCallback(val activity: ComposeActivity, val kind: Int) : Thunk {
    override fun invoke(): Any {
        if (kind == 1) activity.lifecycleScope.launch { activity.viewModel.checkRestrictMode(false) }
        return kotlin.Unit
    }
}
