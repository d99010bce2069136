// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.type;

/**
 * Set by a read that found no row, instead of an error.
 */
public class NotFoundIndicator {

  private boolean notFound;

  public boolean isNotFound() {
    return notFound;
  }

  public void setNotFound(boolean notFound) {
    this.notFound = notFound;
  }
}
