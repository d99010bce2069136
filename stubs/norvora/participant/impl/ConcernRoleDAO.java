// Stand-in for the host application's participant module: reads concern roles.
package norvora.participant.impl;

import norvora.util.dataaccess.Database;

public class ConcernRoleDAO {

  public ConcernRole get(long id) {
    return Database.read("ConcernRole", id, null);
  }
}
