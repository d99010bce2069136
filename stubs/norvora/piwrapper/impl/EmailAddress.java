// Stand-in for the host application's piwrapper module: an email address, on the core's row.
package norvora.piwrapper.impl;

import norvora.core.struct.EmailAddressDtls;

public class EmailAddress {

  private final EmailAddressDtls dtls;

  EmailAddress(EmailAddressDtls dtls) {
    this.dtls = dtls;
  }

  public Long getID() {
    return dtls.emailAddressID;
  }

  public String getEmail() {
    return dtls.emailAddress;
  }
}
