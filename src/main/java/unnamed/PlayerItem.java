package unnamed;

/**
 * What the in-app player of the bottom panel plays: a video by id, with the dub choice (null when
 * the user made none). The id keys the player's own view model.
 */
public final class PlayerItem {
    public final int id;
    public final Boolean dub;

    public PlayerItem(int id, Boolean dub) {
        this.id = id;
        this.dub = dub;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PlayerItem && ((PlayerItem) other).id == id && java.util.Objects.equals(((PlayerItem) other).dub, dub);
    }

    @Override
    public final int hashCode() {
        return id * 31 + (dub == null ? 0 : dub.hashCode());
    }

    @Override
    public final String toString() {
        return "PlayerItem(id=" + id + ", dub=" + dub + ")";
    }
}
