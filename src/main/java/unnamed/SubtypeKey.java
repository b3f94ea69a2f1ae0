package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the discriminator used for the annotated type.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubtypeKey {
    /**
     * No default is declared, so every use of this annotation must supply a discriminator.
     */
    String discriminator();
}
