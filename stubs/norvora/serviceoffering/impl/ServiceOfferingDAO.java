// Stand-in for the host application's service offering module: reads service offerings.
package norvora.serviceoffering.impl;

import norvora.util.dataaccess.Database;

public class ServiceOfferingDAO {

  public ServiceOffering get(long id) {
    return Database.read("ServiceOffering", id, null);
  }
}
