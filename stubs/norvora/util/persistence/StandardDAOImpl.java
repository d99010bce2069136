// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.persistence;

/**
 * Makes T through the injector, so that its
 * {@code @ImplementedBy} picks the implementation, and hands it the adapter with a new or a read
 * row.
 */
public abstract class StandardDAOImpl<T, D> implements StandardDAO<T> {

  private final EntityAdapter<D> adapter;
  private final Class<T> type;

  protected StandardDAOImpl(EntityAdapter<D> adapter, Class<T> type) {
    this.adapter = adapter;
    this.type = type;
  }

  @Override
  public T newInstance() {
    T result = make(adapter.newRow());
    ((PersistentObject<?>) result).setNewInstanceDefaults();
    return result;
  }

  @Override
  public T get(long id) {
    return make(adapter.read(id));
  }

  @SuppressWarnings("unchecked")
  private T make(D row) {
    T result = GuiceWrapper.getInjector().getInstance(type);
    ((PersistentObject<D>) result).setRow(adapter, row);
    return result;
  }
}
