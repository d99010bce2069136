// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.persistence;

/**
 * Makes new persistent objects and reads stored ones.
 */
public interface StandardDAO<T> {

  T newInstance();

  T get(long id);
}
