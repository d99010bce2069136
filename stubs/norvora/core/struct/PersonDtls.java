// Stand-in for the host application's core module: a row or key struct.
package norvora.core.struct;

public class PersonDtls {
  public long concernRoleID;
  public long primaryAlternateNameID;
}
