// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks who may call a class or method.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AccessLevel {
  AccessLevelType value();
}
