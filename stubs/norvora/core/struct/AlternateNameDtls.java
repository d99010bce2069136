// Stand-in for the host application's core module: a row or key struct.
package norvora.core.struct;

public class AlternateNameDtls {
  public long alternateNameID;
  public String firstForename = "";
  public String surname = "";
}
