// Stand-in for the host application's piwrapper module: reads users by user name.
package norvora.piwrapper.user.impl;

import norvora.util.dataaccess.Database;

public class UserDAO {

  public User get(String userName) {
    return Database.read("Users", userName, null);
  }
}
