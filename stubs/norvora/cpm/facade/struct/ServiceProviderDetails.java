// Stand-in for the host application's provider management module: one provider found by a search.
package norvora.cpm.facade.struct;

public class ServiceProviderDetails {
  public long providerID;
  public String providerName = "";
  public String providerAddress = "";
  public String providerCategory = "";
  public String providerSpecialties = "";
  public String proximity = "";
}
