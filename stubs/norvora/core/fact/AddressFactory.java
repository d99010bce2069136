// Stand-in for the host application's core module: makes the Address entity.
package norvora.core.fact;

import norvora.core.intf.Address;

public final class AddressFactory {

  private AddressFactory() {
  }

  public static Address newInstance() {
    return new Address() { };
  }
}
