// Stand-in for the host application's core module: the Person entity.
package norvora.core.intf;

import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonKey;
import norvora.util.dataaccess.Database;

public interface Person {

  default PersonDtls read(PersonKey key) {
    return Database.read("Person", key.concernRoleID, null);
  }
}
