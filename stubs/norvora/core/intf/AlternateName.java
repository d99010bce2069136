// Stand-in for the host application's core module: the AlternateName entity.
package norvora.core.intf;

import norvora.core.struct.AlternateNameDtls;
import norvora.core.struct.AlternateNameKey;
import norvora.util.dataaccess.Database;

public interface AlternateName {

  default AlternateNameDtls read(AlternateNameKey key) {
    return Database.read("AlternateName", key.alternateNameID, null);
  }
}
