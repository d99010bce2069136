// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.type;

/**
 * String helper.
 */
public final class StringHelper {

  private StringHelper() {
  }

  public static boolean isEmpty(String value) {
    return value == null || value.isEmpty();
  }
}
