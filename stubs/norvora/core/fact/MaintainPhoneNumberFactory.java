// Stand-in for the host application's core module: makes the phone number maintenance process.
package norvora.core.fact;

import norvora.core.intf.MaintainPhoneNumber;

public final class MaintainPhoneNumberFactory {

  private MaintainPhoneNumberFactory() {
  }

  public static MaintainPhoneNumber newInstance() {
    return new MaintainPhoneNumber() { };
  }
}
