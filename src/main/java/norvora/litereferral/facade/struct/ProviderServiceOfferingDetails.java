package norvora.litereferral.facade.struct;

/**
 * A provider's contact details with the name of a service offering.
 */
public class ProviderServiceOfferingDetails {
  public String providerAddress = "";
  public String provideEmailAddress = "";
  public String serviceOfferingName = "";
}
