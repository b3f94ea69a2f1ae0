package unnamed;

/**
 * The upload buttons of the edit profile screen, chosen by kind: 0 uploads the picked cover,
 * 1 the picked photo. Nothing happens when no image is picked.
 */
public final class ProfileImageAction implements Thunk {
    public final ProfileEditHandler handler;
    public final MutableStateHolder picked;
    public final int kind;

    public ProfileImageAction(ProfileEditHandler handler, MutableStateHolder picked, int kind) {
        this.handler = handler;
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PickedImage image = (PickedImage) this.picked.getValue();
        if (image != null) {
            if (this.kind == 0) {
                this.handler.uploadCover(image);
            } else {
                this.handler.uploadAvatar(image);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
