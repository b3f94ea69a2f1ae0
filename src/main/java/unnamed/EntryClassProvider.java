/*
 * Value holder for a class reference, two Callback2 values and a content lambda; equality, hashing
 * and text are all built from these four.
 */
package unnamed;

public final class EntryClassProvider {
    public final KClassRef clazz;

    /**
     * This is the only field compared through MediaUtils.objectsEqualNullSafe. clazz and metadata
     * call equals on this object's own field, so those two must be non-null.
     */
    public final Callback2 clazzContentKey;
    public final Callback2 metadata;
    public final ComposableLambda2 content;

    public EntryClassProvider(KClassRef clazz, Callback2 clazzContentKey, Callback2 metadata, ComposableLambda2 content) {
        this.clazz = clazz;
        this.clazzContentKey = clazzContentKey;
        this.metadata = metadata;
        this.content = content;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof EntryClassProvider) {
            EntryClassProvider that = (EntryClassProvider) other;
            // content is compared by reference, so two providers holding equal but distinct
            // lambdas are not equal.
            return this.clazz.equals(that.clazz)
                    && MediaUtils.objectsEqualNullSafe(this.clazzContentKey, that.clazzContentKey)
                    && this.metadata.equals(that.metadata)
                    && this.content == that.content;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds clazz, clazzContentKey and metadata through HashCodes.combine with multiplier 31,
        // then adds content's hash.
        int result = HashCodes.combine(HashCodes.combine(this.clazz.hashCode() * 31, 31, this.clazzContentKey), 31, this.metadata);
        return this.content.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EntryClassProvider(clazz=");
        sb.append(this.clazz);
        sb.append(", clazzContentKey=");
        sb.append(this.clazzContentKey);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(")");
        return sb.toString();
    }
}
