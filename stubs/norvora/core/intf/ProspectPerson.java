// Stand-in for the host application's core module: the ProspectPerson entity.
package norvora.core.intf;

import norvora.core.struct.ProspectPersonDtls;
import norvora.core.struct.ProspectPersonKey;
import norvora.util.dataaccess.Database;

public interface ProspectPerson {

  default ProspectPersonDtls read(ProspectPersonKey key) {
    return Database.read("ProspectPerson", key.concernRoleID, null);
  }
}
