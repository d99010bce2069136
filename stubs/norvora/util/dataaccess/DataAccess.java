// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.dataaccess;

import norvora.util.type.NotFoundIndicator;

/**
 * Runs one entity operation against the in-memory
 * {@link Database}. Keys are the first field of the key struct.
 */
public class DataAccess {

  public static final Class<?> kNoResultClass = Void.class;
  public static final Class<?> kNoArg2Class = Void.class;

  private final DatabaseMetaData metaData;

  DataAccess(DatabaseMetaData metaData) {
    this.metaData = metaData;
  }

  public Object execute(NotFoundIndicator nfIndicator, Object... args) {
    String entity = metaData.entityName;
    switch (metaData.operation) {
      case "insert":
        Database.insert(entity, args[0]);
        return null;
      case "modify":
        Database.modify(entity, Database.keyOf(args[0]), args[1]);
        return null;
      case "read":
        return Database.read(entity, Database.keyOf(args[0]), nfIndicator);
      case "remove":
        Database.remove(entity, Database.keyOf(args[0]));
        return null;
      default:
        throw new UnsupportedOperationException(metaData.operation);
    }
  }
}
