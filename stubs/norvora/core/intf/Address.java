// Stand-in for the host application's core module: the Address entity.
package norvora.core.intf;

import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.util.dataaccess.Database;

public interface Address {

  default void insert(AddressDtls dtls) {
    Database.insert("Address", dtls);
  }

  default AddressDtls read(AddressKey key) {
    return Database.read("Address", key.addressID, null);
  }

  default void modify(AddressKey key, AddressDtls dtls) {
    Database.modify("Address", key.addressID, dtls);
  }
}
