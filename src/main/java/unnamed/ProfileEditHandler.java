package unnamed;

/**
 * What the edit profile screen asks of its view model (EditProfileViewModel): save a new name,
 * and upload a picked cover image or profile photo. Each reports its progress and outcome through
 * the view model's states.
 */
public interface ProfileEditHandler {
    void saveName(String name);

    void uploadCover(PickedImage image);

    void uploadAvatar(PickedImage image);
}
