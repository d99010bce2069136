// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.dataaccess;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.util.exception.AppException;
import norvora.util.type.NotFoundIndicator;

/**
 * The host's database: rows held in memory by entity name, keyed by the row's first field,
 * copied in and out. An insert with a 0 key gets the next key; a row with a versionNo
 * starts at 1, and a modify must name the stored versionNo, which it then raises by one.
 */
public final class Database {

  private static final Map<String, Map<Object, Object>> tables = new HashMap<>();
  private static long lastKey;

  private Database() {
  }

  public static synchronized void insert(String entity, Object row) {
    Object key = keyOf(row);
    if (Long.valueOf(0).equals(key)) {
      key = ++lastKey;
      set(row, row.getClass().getFields()[0], key);
    }
    setVersionNo(row, 1);
    table(entity).put(key, copy(row));
  }

  public static synchronized <R> R read(String entity, Object key, NotFoundIndicator nfIndicator) {
    Object row = table(entity).get(key);
    if (nfIndicator != null) {
      nfIndicator.setNotFound(row == null);
    } else if (row == null) {
      throw new AppException("No " + entity + " record was found for the key " + key + ".");
    }
    @SuppressWarnings("unchecked")
    R result = row == null ? null : (R) copy(row);
    return result;
  }

  public static synchronized void modify(String entity, Object key, Object row) {
    Object stored = read(entity, key, null);
    Field versionNo = versionNoField(row);
    if (versionNo != null) {
      int current = (Integer) get(stored, versionNo);
      if (current != (Integer) get(row, versionNo)) {
        throw new AppException(
          "The " + entity + " record has been changed by another user. Refresh and try again.");
      }
      setVersionNo(row, current + 1);
    }
    table(entity).put(key, copy(row));
  }

  public static synchronized void remove(String entity, Object key) {
    if (table(entity).remove(key) == null) {
      throw new AppException("No " + entity + " record was found for the key " + key + ".");
    }
  }

  /**
   * Copies of all the rows of an entity, in the order they were put in.
   */
  public static synchronized <R> List<R> list(String entity) {
    List<R> rows = new ArrayList<>();
    for (Object row : table(entity).values()) {
      @SuppressWarnings("unchecked")
      R copy = (R) copy(row);
      rows.add(copy);
    }
    return rows;
  }

  static Object keyOf(Object struct) {
    return get(struct, struct.getClass().getFields()[0]);
  }

  private static Map<Object, Object> table(String entity) {
    return tables.computeIfAbsent(entity, name -> new LinkedHashMap<>());
  }

  private static Field versionNoField(Object row) {
    try {
      return row.getClass().getField("versionNo");
    } catch (NoSuchFieldException e) {
      return null;
    }
  }

  private static void setVersionNo(Object row, int value) {
    Field versionNo = versionNoField(row);
    if (versionNo != null) {
      set(row, versionNo, value);
    }
  }

  private static Object copy(Object row) {
    try {
      Object copy = row.getClass().getConstructor().newInstance();
      for (Field field : row.getClass().getFields()) {
        if (!Modifier.isStatic(field.getModifiers())) {
          field.set(copy, field.get(row));
        }
      }
      return copy;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Object get(Object row, Field field) {
    try {
      return field.get(row);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void set(Object row, Field field, Object value) {
    try {
      field.set(row, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
