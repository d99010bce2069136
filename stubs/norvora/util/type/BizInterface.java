// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an interface as an entity or a facade.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BizInterface {
  BizInterfaceType value();
}
