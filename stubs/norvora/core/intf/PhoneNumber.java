// Stand-in for the host application's core module: the PhoneNumber entity.
package norvora.core.intf;

import norvora.core.struct.PhoneNumberDtls;
import norvora.core.struct.PhoneNumberKey;
import norvora.util.dataaccess.Database;

public interface PhoneNumber {

  default PhoneNumberDtls read(PhoneNumberKey key) {
    return Database.read("PhoneNumber", key.phoneNumberID, null);
  }

  default void modify(PhoneNumberKey key, PhoneNumberDtls dtls) {
    Database.modify("PhoneNumber", key.phoneNumberID, dtls);
  }
}
