/*
 * A single Invokable that runs one of three unrelated actions, chosen by mode. The seven Object
 * fields are reused with a different meaning for each mode: state cells for the sync-on-logout
 * flow, a Context plus cells for an orientation watcher, and strings for an OTP verification
 * request. Each action casts the fields back to the types it expects, so the constructor arguments
 * must match the mode or a ClassCastException follows. The typed constructor always picks mode 0.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class MultiStepAction implements Invokable {

    /**
     * 0 selects invoke$logout and 1 selects invoke$dispose. Any other value falls through to
     * invoke$verifyOtp.
     */
    public final int mode;
    public final Object scope;
    public final Object loading;
    public final Object error;
    public final Object progress;
    public final Object onSuccess;
    public final Object onFailure;
    public final Object sessionState;

    /**
     * Fixes mode to 0, so these typed arguments only ever feed invoke$logout.
     */
    public MultiStepAction(LaunchScope scope, StateCell loading,
                           StateCell error, StateCell progress, Invokable onSuccess,
                           Invokable onFailure, StateCell sessionState) {
        this.mode = 0;
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.progress = progress;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.sessionState = sessionState;
    }

    /**
     * The argument order differs from the typed constructor: obj5 goes to sessionState, obj6 to
     * onSuccess and obj7 to onFailure. Callers have to follow this mapping.
     */
    public MultiStepAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.mode = i;
        this.scope = obj;
        this.loading = obj2;
        this.error = obj3;
        this.progress = obj4;
        this.sessionState = obj5;
        this.onSuccess = obj6;
        this.onFailure = obj7;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return invoke$logout(obj);
            case 1:
                return invoke$dispose(obj);
            default:
                return invoke$verifyOtp(obj);
        }
    }

    /**
     * Resets the visible sync state and then hands the work to a coroutine. The method returns
     * right away, while the launched block later uses the callbacks and the cells.
     */
    private final Object invoke$logout(Object obj) {
        LaunchScope scope = (LaunchScope) this.scope;
        StateCell loadingState = (StateCell) this.loading;
        StateCell errorState = (StateCell) this.error;
        StateCell progressState = (StateCell) this.progress;
        Invokable successCallback = (Invokable) this.onSuccess;
        Invokable failureCallback = (Invokable) this.onFailure;
        StateCell sessionStateCell = (StateCell) this.sessionState;

        // Unboxing throws NullPointerException if obj is null, so the caller must pass a Boolean.
        Boolean result = (Boolean) obj;
        boolean isResultSuccess = result;
        loadingState.setValue(result);
        errorState.setValue(SyncState.SYNCING);
        // The cells are set before the launch, so the UI shows SYNCING with 0.0 progress before
        // any async step runs.
        progressState.setValue(0.0f);

        CoroutineLauncher.launch(scope, null, null,
                new SyncLaunchBlock(isResultSuccess, successCallback, failureCallback, sessionStateCell, progressState, errorState, null), 3);

        return UnitValue.INSTANCE;
    }


    /**
     * Expects scope to be a Context and the six other fields to be StateCells. Cast order matters:
     * onSuccess and onFailure hold cells here, not callbacks.
     */
    private final Object invoke$dispose(Object obj) {
        Context context = (Context) this.scope;
        StateCell loadingState = (StateCell) this.loading;
        StateCell errorState = (StateCell) this.error;
        StateCell progressState = (StateCell) this.progress;
        StateCell sessionStateCell = (StateCell) this.sessionState;
        StateCell successState = (StateCell) this.onSuccess;
        StateCell failureState = (StateCell) this.onFailure;

        OrientationEventListener orientationEventListener = new OrientationWatcher(context, loadingState, errorState, progressState, sessionStateCell, successState, failureState);
        // The listener is enabled at once. The returned DisposeAction holds it, so disposing that
        // action is what ends the sensor callbacks.
        orientationEventListener.enable();

        return new DisposeAction(orientationEventListener, 13);
    }


    /**
     * Fills an incoming RequestSpec for OTP verification. It sets the method to POST and the path
     * to mobile/auth/verify_otp under apiRepository.primary, then sends a form-urlencoded body.
     * Field mapping: loading is session_id, error is otp, progress is name, sessionState is
     * device_id, onSuccess is device_name and onFailure is an Integer replace_device_session_id.
     */
    private final Object invoke$verifyOtp(Object obj) {
        ApiRepository apiRepository = (ApiRepository) this.scope;
        String str = (String) this.loading;
        String str2 = (String) this.error;
        String str3 = (String) this.progress;
        String str4 = (String) this.sessionState;
        String str5 = (String) this.onSuccess;
        RequestSpec request = (RequestSpec) obj;
        // Throws NullPointerException on a null request before any field is changed.
        request.getClass();
        HttpMethod defaultMethod = HttpMethod.GET;
        request.method = ModifierNodeKt.methodOf("POST");
        UrlSpec url = request.url;
        url.getClass();
        UrlPaths.appendPath((String) apiRepository.primary, "mobile/auth/verify_otp", url);
        ThreadHandler builder = request.headers;
        builder.getClass();

        String paramString = "Content-Type";

        // The header is appended rather than set, so a Content-Type already in the builder stays
        // alongside this one.
        builder.append(paramString, "application/x-www-form-urlencoded");
        FormContentType formBase = FormContent.DEFAULT_TYPE;


        FormBuilder jsonBuilder = new FormBuilder(1);
        String sessionId = str != null ? str : null;
        // A null value leaves its key out of the form instead of sending it empty. Keys are added
        // in the order session_id, otp, name, device_id, device_name.
        if (sessionId != null) {
            jsonBuilder.add("session_id", sessionId);
        }

        String otp = str2 != null ? str2 : null;
        if (otp != null) {
            jsonBuilder.add("otp", otp);
        }

        String name = str3 != null ? str3 : null;
        if (name != null) {
            jsonBuilder.add("name", name);
        }

        String deviceId = str4 != null ? str4 : null;
        if (deviceId != null) {
            jsonBuilder.add("device_id", deviceId);
        }

        String deviceName = str5 != null ? str5 : null;
        if (deviceName != null) {
            jsonBuilder.add("device_name", deviceName);
        }

        Integer replaceValue = (Integer) this.onFailure;
        if (replaceValue != null) {
            // The Integer goes in as its decimal text; for example, 42 becomes "42".
            jsonBuilder.add("replace_device_session_id", String.valueOf(replaceValue.intValue()));
        }

        FormContent body = jsonBuilder.build();

        FormRequestBody albumEntity = new FormRequestBody(body);
        // The body must be attached after every field has been added, because build() is called
        // once, above.
        request.body = albumEntity;

        request.setBodyType(null);
        return UnitValue.INSTANCE;
    }
}
