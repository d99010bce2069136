// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.persistence;

/**
 * What {@link StandardDAOImpl} hands the adapter and the row to.
 */
public interface PersistentObject<D> {

  void setRow(EntityAdapter<D> adapter, D row);

  void setNewInstanceDefaults();
}
