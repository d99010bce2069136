// Stand-in for the host application's core module: the phone number maintenance process.
package norvora.core.intf;

import norvora.core.struct.PhoneNumberDetails;
import norvora.core.struct.PhoneNumberDtls;
import norvora.util.dataaccess.Database;

public interface MaintainPhoneNumber {

  /**
   * Inserts a phone number row and writes its new ID back into the details.
   */
  default void createPhoneNumber(PhoneNumberDetails details) {
    PhoneNumberDtls dtls = new PhoneNumberDtls();
    dtls.phoneNumber = details.phoneNumber;
    Database.insert("PhoneNumber", dtls);
    details.phoneNumberID = dtls.phoneNumberID;
  }
}
