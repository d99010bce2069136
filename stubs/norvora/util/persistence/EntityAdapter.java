// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.persistence;

/**
 * The adapter through which a persistent object reaches the rows
 * of its entity.
 */
public interface EntityAdapter<D> {

  D newRow();

  long getID(D row);

  D read(long id);

  void insert(D row);

  void modify(D row);
}
