// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.exception;

/**
 * An application error with its message. Unchecked here, so a
 * stand-in can fail without wrapping.
 */
public class AppException extends RuntimeException {

  public AppException(String message) {
    super(message);
  }
}
