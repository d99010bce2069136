// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.dataaccess;

/**
 * Describes one operation of an entity. The stand-in database
 * needs only the operation and the entity name; the audit and locking flags are taken and unused.
 */
public class DatabaseMetaData {

  final String operation;
  final String entityName;

  public DatabaseMetaData(Class<?> resultClass, Class<?> argClass, Class<?> arg2Class,
    String operation, String entityName, String sqlName, boolean audit, String auditKey,
    boolean lock) {
    this.operation = operation;
    this.entityName = entityName;
  }

  public DatabaseMetaData(Class<?> resultClass, Class<?> argClass, Class<?> arg2Class,
    String operation, String entityName, String sqlName, boolean audit, String auditKey,
    boolean lock, boolean batch) {
    this(resultClass, argClass, arg2Class, operation, entityName, sqlName, audit, auditKey, lock);
  }
}
