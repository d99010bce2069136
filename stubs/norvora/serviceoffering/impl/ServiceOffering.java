// Stand-in for the host application's service offering module: a service offering row.
package norvora.serviceoffering.impl;

public class ServiceOffering {
  public long serviceOfferingID;
  public String name = "";

  public Long getID() {
    return serviceOfferingID;
  }

  public String getName() {
    return name;
  }
}
