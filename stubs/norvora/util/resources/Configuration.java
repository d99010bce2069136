// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.resources;

/**
 * The settings, read from the system properties.
 */
public final class Configuration {

  private Configuration() {
  }

  public static String getProperty(String name) {
    return System.getProperty(name);
  }

  public static boolean getBooleanProperty(String name, boolean defaultValue) {
    String value = System.getProperty(name);
    return value == null ? defaultValue : Boolean.parseBoolean(value);
  }
}
