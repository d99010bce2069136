// Stand-in for the host application's provider management module: the providers a search found.
package norvora.cpm.facade.struct;

import norvora.util.type.StructList;

public class ServiceProviderDetailsList {
  public StructList<ServiceProviderDetails> providerDetails = new StructList<>();
}
