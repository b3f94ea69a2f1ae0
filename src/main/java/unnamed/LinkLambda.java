package unnamed;

import com.calbetor.animapp.model.ExtraLink;

/**
 * A row of the config's extra links: an external link is handed to the browser; any other link,
 * or one no app could open, is shown in the in-app browser screen under its title.
 */
public final class LinkLambda implements Thunk {
    public final ExtraLink link;
    public final SubscriptionValidator opener;
    public final Callback2 navigate;
    public final int kind;

    public LinkLambda(ExtraLink link, SubscriptionValidator opener, Callback2 navigate, int kind) {
        this.link = link;
        this.opener = opener;
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ExtraLink link = this.link;
        if (!(link.getExternal() && this.opener.tryOpen(link.getLink()))) {
            this.navigate.invoke(new BrowserScreen(link.getLink(), link.getTitle(), false));
        }
        return kotlin.Unit.INSTANCE;
    }
}
