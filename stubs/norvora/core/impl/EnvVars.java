// Stand-in for the host application's core module: the names of its settings.
package norvora.core.impl;

public final class EnvVars {

  public static final String ENV_NOTIFICATION_EMAIL_FROM = "norvora.notification.email.from";

  private EnvVars() {
  }
}
