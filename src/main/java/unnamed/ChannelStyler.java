/*
 * Handles an action by casting the owner's controller to StyledChannel and setting its status bar
 * to mode 2, level 22.
 */
package unnamed;

public final class ChannelStyler implements ActionHandler {
    public final ChannelOwner owner;

    public ChannelStyler(ChannelOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(ActionSource source, ActionEvent event) {
        BarStyle statusBar = ((StyledChannel) owner.controller).statusBar;
        statusBar.setMode(2);
        statusBar.setLevel(22);
    }
}
