// Stand-in for the host application's codetables: the phone types.
package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

public class PHONETYPEEntry extends CodeTableEntry {

  public static final PHONETYPEEntry BUSINESS = new PHONETYPEEntry("PT1");
  public static final PHONETYPEEntry MOBILE = new PHONETYPEEntry("PT2");
  public static final PHONETYPEEntry PERSONAL = new PHONETYPEEntry("PT3");

  public PHONETYPEEntry(String code) {
    super(code);
  }
}
