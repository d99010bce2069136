// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.persistence;

import java.util.ArrayList;
import java.util.List;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Gathers validation errors and raises them together.
 */
public final class ValidationHelper {

  private static final ThreadLocal<List<AppException>> errors =
    ThreadLocal.withInitial(ArrayList::new);

  private ValidationHelper() {
  }

  public static void addValidationError(AppException error) {
    errors.get().add(error);
  }

  public static void failIfErrorsExist() {
    List<AppException> raised = errors.get();
    if (!raised.isEmpty()) {
      errors.remove();
      throw new InformationalException(raised);
    }
  }
}
