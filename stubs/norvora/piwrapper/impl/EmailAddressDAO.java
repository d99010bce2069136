// Stand-in for the host application's piwrapper module: reads the core's email address rows.
package norvora.piwrapper.impl;

import norvora.util.dataaccess.Database;

public class EmailAddressDAO {

  public EmailAddress get(long id) {
    return new EmailAddress(Database.read("EmailAddress", id, null));
  }
}
