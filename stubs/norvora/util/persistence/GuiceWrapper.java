// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.persistence;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.util.ServiceLoader;

/**
 * One injector, made on first use from the modules listed under
 * META-INF/services/com.google.inject.Module.
 */
public final class GuiceWrapper {

  private static Injector injector;

  private GuiceWrapper() {
  }

  public static synchronized Injector getInjector() {
    if (injector == null) {
      injector = Guice.createInjector(ServiceLoader.load(Module.class));
    }
    return injector;
  }
}
