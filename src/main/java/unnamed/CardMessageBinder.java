/*
 * Binds a card-type in-app message onto an inflated card layout. g() inflates R.layout.card,
 * caches its child views in fields and, when the message type is CARD, fills the title, body,
 * image visibility and buttons from the message, storing onDismiss as the dismiss listener. The
 * superclass pg0 reads the bound parts through c, d, e and f. Of these, d, e and f return fields
 * that stay null until g() has run.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.animofan.animofanapp.R;
import com.google.firebase.inappmessaging.display.internal.layout.FiamCardView;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.HashMap;

public final class CardMessageBinder extends pg0 {
    /**
     * Set only when the message is a CARD; the image, button-action and content steps later in g()
     * read from this field rather than from the superclass message.
     */
    public lt0 cardMessage;
    public ScrollView bodyScroll;
    public Button primaryButton;
    public Button secondaryButton;
    public ImageView imageView;
    public TextView messageBody;
    public TextView messageTitle;
    public FiamCardView cardRoot;
    public ge0 cardContentRoot;
    public rw cardRootLayout;
    /**
     * Taken from g()'s onDismiss argument and returned by d(); it stays null before g() runs or
     * when the message is not a CARD.
     */
    public cz2 dismissListener;

    public CardMessageBinder(ux3 config, LayoutInflater inflater, tx3 message) {
        super(config, inflater, message);
    }

    @Override
    public final ux3 c() {
        return (ux3) b;
    }

    @Override
    public final View.OnClickListener d() {
        return dismissListener;
    }

    @Override
    public final ImageView e() {
        return imageView;
    }

    @Override
    public final ViewGroup f() {
        return cardRoot;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener g(HashMap listeners, cz2 onDismiss) {
        // Inflated with no parent, so nothing is attached here; every findViewById below expects
        // its id to exist in R.layout.card.
        View inflate = ((LayoutInflater) c).inflate(R.layout.card, (ViewGroup) null);
        this.bodyScroll = (ScrollView) inflate.findViewById(R.id.body_scroll);
        this.primaryButton = (Button) inflate.findViewById(R.id.primary_button);
        this.secondaryButton = (Button) inflate.findViewById(R.id.secondary_button);
        this.imageView = (ImageView) inflate.findViewById(R.id.image_view);
        this.messageBody = (TextView) inflate.findViewById(R.id.message_body);
        this.messageTitle = (TextView) inflate.findViewById(R.id.message_title);
        this.cardRoot = (FiamCardView) inflate.findViewById(R.id.card_root);
        this.cardContentRoot = (ge0) inflate.findViewById(R.id.card_content_root);
        // Only a CARD message is bound. Any other type leaves the looked-up views as inflated and
        // still returns cardRootLayout.
        if (((tx3) a).a.equals(MessageType.CARD)) {
            lt0 message = (lt0) ((tx3) a);
            d48 title = message.c;
            String titleText = title.a;
            String titleColor = title.b;
            this.cardMessage = message;
            this.messageTitle.setText(titleText);
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for a string it cannot parse, so a bad colour aborts binding here.
            this.messageTitle.setTextColor(Color.parseColor(titleColor));
            d48 body = message.d;
            // A missing body object and a body whose text is null are treated alike. Both hide the
            // scroll view and the text view (8 is View.GONE, 0 is View.VISIBLE).
            String bodyText = body == null ? null : body.a;
            if (bodyText == null) {
                this.bodyScroll.setVisibility(8);
                this.messageBody.setVisibility(8);
            } else {
                this.bodyScroll.setVisibility(0);
                this.messageBody.setVisibility(0);
                this.messageBody.setText(bodyText);
                this.messageBody.setTextColor(Color.parseColor(body.b));
            }
            // The image view stays visible if either h or i of the message is non-null. Only when
            // both are null is it hidden.
            if (this.cardMessage.h == null && this.cardMessage.i == null) {
                this.imageView.setVisibility(8);
            } else {
                this.imageView.setVisibility(0);
            }
            lt0 card = this.cardMessage;
            f5 primaryAction = card.f;
            f5 secondaryAction = card.g;
            pg0.j(this.primaryButton, primaryAction.b);
            Button button = this.primaryButton;
            // The listener map is keyed by the action object itself, so it must contain this
            // action (or an equal one). A missing key yields a null listener.
            View.OnClickListener onClickListener = (View.OnClickListener) listeners.get(primaryAction);
            if (button != null) {
                button.setOnClickListener(onClickListener);
            }
            // The primary button is always shown, unlike the secondary one, which is hidden when
            // its action or that action's b is null.
            this.primaryButton.setVisibility(0);
            if (secondaryAction == null || secondaryAction.b == null) {
                this.secondaryButton.setVisibility(8);
            } else {
                pg0.j(this.secondaryButton, secondaryAction.b);
                Button button2 = this.secondaryButton;
                View.OnClickListener onClickListener2 = (View.OnClickListener) listeners.get(secondaryAction);
                if (button2 != null) {
                    button2.setOnClickListener(onClickListener2);
                }
                this.secondaryButton.setVisibility(0);
            }
            ux3 config = (ux3) b;
            // The maximum height and width come from the configuration held in the superclass
            // field b.
            this.imageView.setMaxHeight(config.a());
            this.imageView.setMaxWidth(config.b());
            this.dismissListener = onDismiss;
            this.cardRoot.setDismissListener(onDismiss);
            pg0.i(this.cardContentRoot, this.cardMessage.e);
        }
        return this.cardRootLayout;
    }
}
