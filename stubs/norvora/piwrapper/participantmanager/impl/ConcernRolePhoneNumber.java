// Stand-in for the host application's piwrapper module: a row linking a concern role to a phone
// number of a type.
package norvora.piwrapper.participantmanager.impl;

import norvora.codetable.impl.PHONETYPEEntry;
import norvora.participant.impl.PhoneNumber;
import norvora.participant.impl.PhoneNumberDAO;

public class ConcernRolePhoneNumber {
  public long concernRolePhoneNumberID;
  public long concernRoleID;
  public long phoneNumberID;
  public String typeCode = "";

  public PHONETYPEEntry getType() {
    return new PHONETYPEEntry(typeCode);
  }

  public PhoneNumber getPhoneNumber() {
    return new PhoneNumberDAO().get(phoneNumberID);
  }
}
