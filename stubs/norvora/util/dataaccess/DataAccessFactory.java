// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.dataaccess;

/**
 * Makes the DataAccess of an operation.
 */
public final class DataAccessFactory {

  private DataAccessFactory() {
  }

  public static DataAccess newInstance(DatabaseMetaData metaData) {
    return new DataAccess(metaData);
  }
}
