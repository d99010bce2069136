// Stand-in for the host application's provider module: a provider row, with the category,
// specialties and service offerings that the provider search reads.
package norvora.provider.impl;

public class Provider {
  public long providerConcernRoleID;
  public String name = "";
  public String category = "";
  public String[] specialtyCodes = {};
  public long[] serviceOfferingIDs = {};
  public long primaryAddressID;
  public long primaryEmailAddressID;

  public Long getID() {
    return providerConcernRoleID;
  }

  public String getName() {
    return name;
  }

  public long getPrimaryAddressID() {
    return primaryAddressID;
  }

  public long getPrimaryEmailAddressID() {
    return primaryEmailAddressID;
  }
}
