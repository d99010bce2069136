// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.transaction;

/**
 * The user that the host set for the current transaction.
 */
public final class TransactionInfo {

  private static final ThreadLocal<String> programUser = new ThreadLocal<>();

  private TransactionInfo() {
  }

  public static String getProgramUser() {
    return programUser.get();
  }

  public static void setProgramUser(String userName) {
    programUser.set(userName);
  }
}
