// Stand-in for the host application's participant module: reads the core's phone number rows.
package norvora.participant.impl;

import norvora.util.dataaccess.Database;

public class PhoneNumberDAO {

  public PhoneNumber get(long id) {
    return new PhoneNumber(Database.read("PhoneNumber", id, null));
  }
}
