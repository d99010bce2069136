// Stand-in for the host application's core module: the email address maintenance process.
package norvora.core.intf;

import norvora.core.struct.EmailAddressDtls;
import norvora.core.struct.MaintainEmailAddressDetails;
import norvora.util.dataaccess.Database;

public interface MaintainEmailAddress {

  /**
   * Inserts an email address row and writes its new ID back into the details.
   */
  default void createEmailAddress(MaintainEmailAddressDetails details) {
    EmailAddressDtls dtls = new EmailAddressDtls();
    dtls.emailAddress = details.emailAddress;
    Database.insert("EmailAddress", dtls);
    details.emailAddressID = dtls.emailAddressID;
  }
}
