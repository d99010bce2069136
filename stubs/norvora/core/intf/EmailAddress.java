// Stand-in for the host application's core module: the EmailAddress entity.
package norvora.core.intf;

import norvora.core.struct.EmailAddressDtls;
import norvora.core.struct.EmailAddressKey;
import norvora.util.dataaccess.Database;

public interface EmailAddress {

  default EmailAddressDtls read(EmailAddressKey key) {
    return Database.read("EmailAddress", key.emailAddressID, null);
  }

  default void modify(EmailAddressKey key, EmailAddressDtls dtls) {
    Database.modify("EmailAddress", key.emailAddressID, dtls);
  }
}
