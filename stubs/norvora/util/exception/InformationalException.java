// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.exception;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The validation errors raised together, one message a line.
 */
public class InformationalException extends AppException {

  public InformationalException(List<AppException> errors) {
    super(errors.stream().map(AppException::getMessage).collect(Collectors.joining("\n")));
  }
}
