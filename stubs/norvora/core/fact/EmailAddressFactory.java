// Stand-in for the host application's core module: makes the EmailAddress entity.
package norvora.core.fact;

import norvora.core.intf.EmailAddress;

public final class EmailAddressFactory {

  private EmailAddressFactory() {
  }

  public static EmailAddress newInstance() {
    return new EmailAddress() { };
  }
}
