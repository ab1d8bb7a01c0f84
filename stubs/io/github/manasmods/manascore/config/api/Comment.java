// Stand-in for ManasCore's @Comment.
package io.github.manasmods.manascore.config.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Comment {
    String value();
}
