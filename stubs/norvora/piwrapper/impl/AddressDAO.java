// Stand-in for the host application's piwrapper module: reads the core's address rows.
package norvora.piwrapper.impl;

import norvora.util.dataaccess.Database;

public class AddressDAO {

  public Address get(long id) {
    return new Address(Database.read("Address", id, null));
  }
}
