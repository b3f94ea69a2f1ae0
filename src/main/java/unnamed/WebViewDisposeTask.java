/*
 * A Thunk that acts on the holder's WebView. Task type 0 destroys it; any other value stops
 * loading and navigates to about:blank, catching anything thrown and printing its stack trace. The
 * WebView is read from the holder at each use and skipped when null, and Unit is returned in every
 * case.
 */
package unnamed;

import kotlin.Unit;

import android.webkit.WebView;

public final class WebViewDisposeTask
        implements Thunk {

    public final int taskType;
    public final Scheduler holder;

    public WebViewDisposeTask(Scheduler holder, int taskType) {
        this.taskType = taskType;
        this.holder = holder;
    }


    @Override
    public Object invoke() {
        switch (this.taskType) {
            case 0:
                WebView webView = this.holder.webView;
                if (webView != null) {
                    webView.destroy();
                }
                break;
            default:
                Object outcome;
                // Errors are captured as a Failure outcome instead of being thrown, so the caller
                // never sees them.
                try {
                    final WebView webView2 = this.holder.webView;
                    if (webView2 != null) {
                        webView2.stopLoading();
                    }
                    final WebView webView3 = this.holder.webView;
                    if (webView3 != null) {
                        webView3.loadUrl("about:blank");
                        outcome = Unit.INSTANCE;
                    } else {
                        // A null outcome is not a failure, so a missing WebView ends without
                        // output.
                        outcome = null;
                    }
                } catch (final Throwable t) {
                    outcome = new Failure(t);
                }
                final Throwable exceptionOrNull = ErrorCheck.exceptionOrNull(outcome);
                if (exceptionOrNull != null) {
                    exceptionOrNull.printStackTrace();
                }
        }
        return Unit.INSTANCE;
    }
}
