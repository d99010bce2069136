// Stand-in for the host application's piwrapper module: finds a concern role's phone numbers.
package norvora.piwrapper.participantmanager.impl;

import java.util.List;
import java.util.stream.Collectors;

import norvora.participant.impl.ConcernRole;
import norvora.util.dataaccess.Database;

public class ConcernRolePhoneNumberDAO {

  public List<ConcernRolePhoneNumber> searchByConcernRole(ConcernRole concernRole) {
    return Database.<ConcernRolePhoneNumber>list("ConcernRolePhoneNumber").stream()
      .filter(link -> link.concernRoleID == concernRole.getID()).collect(Collectors.toList());
  }
}
