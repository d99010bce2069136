// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.type;

import java.util.ArrayList;
import java.util.List;

/**
 * The list type of struct fields.
 */
public class StructList<T> {

  private final List<T> items = new ArrayList<>();

  public void addRef(T item) {
    items.add(item);
  }

  public T item(int index) {
    return items.get(index);
  }

  public Object[] items() {
    return items.toArray();
  }
}
