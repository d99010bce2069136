// Stand-in for the host application's core module: makes the email address maintenance process.
package norvora.core.fact;

import norvora.core.intf.MaintainEmailAddress;

public final class MaintainEmailAddressFactory {

  private MaintainEmailAddressFactory() {
  }

  public static MaintainEmailAddress newInstance() {
    return new MaintainEmailAddress() { };
  }
}
