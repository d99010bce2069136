// Stand-in for the host application's core module: a row or key struct.
package norvora.core.struct;

public class MaintainEmailAddressDetails {
  public long emailAddressID;
  public String emailAddress = "";
}
