// Stand-in for the host application's piwrapper module: a user row, keyed by user name.
package norvora.piwrapper.user.impl;

public class User {
  public String userName = "";
  public String fullName = "";

  public String getUserName() {
    return userName;
  }

  public String getFullName() {
    return fullName;
  }
}
