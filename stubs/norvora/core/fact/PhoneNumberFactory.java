// Stand-in for the host application's core module: makes the PhoneNumber entity.
package norvora.core.fact;

import norvora.core.intf.PhoneNumber;

public final class PhoneNumberFactory {

  private PhoneNumberFactory() {
  }

  public static PhoneNumber newInstance() {
    return new PhoneNumber() { };
  }
}
