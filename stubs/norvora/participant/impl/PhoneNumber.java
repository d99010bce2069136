// Stand-in for the host application's participant module: a phone number, on the core's row.
package norvora.participant.impl;

import norvora.core.struct.PhoneNumberDtls;

public class PhoneNumber {

  private final PhoneNumberDtls dtls;

  PhoneNumber(PhoneNumberDtls dtls) {
    this.dtls = dtls;
  }

  public Long getID() {
    return dtls.phoneNumberID;
  }

  public String getNumber() {
    return dtls.phoneNumber;
  }
}
