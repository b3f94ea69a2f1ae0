package unnamed;

/**
 * The parameters a view model of a player item is made with (kind 21: the in-app player's
 * VideoPlayerViewModel, made for the item's video id and its dub choice).
 */
public final class PlayerModelFactory implements Thunk {
    public final PlayerItem model;
    public final int kind;

    public PlayerModelFactory(PlayerItem model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(this.model.id, this.model.dub);
    }
}
