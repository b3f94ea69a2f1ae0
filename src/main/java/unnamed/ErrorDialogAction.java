package unnamed;

import kotlin.Unit;

/**
 * The actions of the server error's connection-options dialog; each asks the connection service
 * for its remedy and closes the dialog, after which the user retries. 0 (confirm): switch server,
 * asking the certificate server again for the server to use and its certificate. 1: refresh the
 * connection to the saved server (a new API client).
 */
public final class ErrorDialogAction implements Thunk {
    public final ConnectionService service;
    public final ObservableState showDialog;
    public final int kind;

    public ErrorDialogAction(ConnectionService service, ObservableState showDialog, int kind) {
        this.service = service;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.service.switchServer();
        } else {
            this.service.refreshConnection(false);
        }
        this.showDialog.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
