/*
 * Immutable banner-type message that pairs the shared message data with a title, body, action,
 * image and campaign id. Equality and hashing cover those five parts.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

public final class BannerMessage extends MessageBase {
    public final BannerAction action;
    public final BannerImage image;
    public final TextContent bodyText;
    public final String campaignId;
    public final TextContent titleText;

    /**
     * titleText and campaignId must be non-null, because equals and hashCode dereference them
     * without checks; body, action and image may be null.
     */
    public BannerMessage(MessageMeta message, TextContent titleText, TextContent bodyText, BannerAction action, BannerImage image, String campaignId) {
        super(message, MessageType.BANNER);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.action = action;
        this.image = image;
        this.campaignId = campaignId;
    }

    @Override
    public final BannerAction getAction() {
        return action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BannerMessage)) {
            return false;
        }
        BannerMessage other = (BannerMessage) obj;
        BannerImage image = other.image;
        BannerAction action = other.action;
        TextContent bodyText = other.bodyText;
        // Comparing hashes first rejects most unequal banners before any field-by-field check.
        if (hashCode() != other.hashCode()) {
            return false;
        }
        TextContent ownBody = this.bodyText;
        // Null-safe comparison: two nulls match, but a null never matches a value.
        if ((ownBody == null && bodyText != null) || (ownBody != null && !ownBody.equals(bodyText))) {
            return false;
        }
        BannerAction ownAction = this.action;
        if ((ownAction == null && action != null) || (ownAction != null && !ownAction.equals(action))) {
            return false;
        }
        BannerImage ownImage = this.image;
        if ((ownImage == null && image != null) || (ownImage != null && !ownImage.equals(image))) {
            return false;
        }
        // Title and campaign id are compared last, with no null checks.
        return this.titleText.equals(other.titleText) && this.campaignId.equals(other.campaignId);
    }

    @Override
    public final int hashCode() {
        TextContent ownBody = this.bodyText;
        int hashCode = ownBody != null ? ownBody.hashCode() : 0;
        BannerAction ownAction = this.action;
        int actionHash = ownAction != null ? ownAction.value.hashCode() : 0;
        BannerImage ownImage = this.image;
        int imageHash = ownImage != null ? ownImage.hashCode() : 0;
        // The hash is a plain sum of the parts, and a null part adds 0. The action adds the hash
        // of its value field rather than its own hash.
        int combined = this.titleText.hashCode() + hashCode + actionHash + imageHash;
        return this.campaignId.hashCode() + combined;
    }
}
