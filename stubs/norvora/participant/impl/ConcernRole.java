// Stand-in for the host application's participant module: a concern role row and its accessors.
package norvora.participant.impl;

import norvora.util.type.CodeTableEntry;

public class ConcernRole {
  public long concernRoleID;
  public String concernRoleType = "";
  public long primaryAddressID;
  public long primaryEmailAddressID;

  public Long getID() {
    return concernRoleID;
  }

  public CodeTableEntry getConcernRoleType() {
    return new CodeTableEntry(concernRoleType);
  }

  public long getPrimaryAddressID() {
    return primaryAddressID;
  }

  public long getPrimaryEmailAddressID() {
    return primaryEmailAddressID;
  }
}
