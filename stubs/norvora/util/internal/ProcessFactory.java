// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of the implementation of each interface.
 */
public final class ProcessFactory {

  private static final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

  private ProcessFactory() {
  }

  public static Object getInstance(Class<?> type) {
    return instances.get(type);
  }

  /**
   * Registers the object for the interfaces of its class and superclasses that have none yet, and
   * returns the object registered for them.
   */
  public static Object useInstance(Object instance) {
    Object result = instance;
    for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
      for (Class<?> intf : type.getInterfaces()) {
        Object registered = instances.putIfAbsent(intf, instance);
        if (registered != null) {
          result = registered;
        }
      }
    }
    return result;
  }
}
