package norvora.litereferral.facade.struct;

/**
 * The provider and service offering chosen in the lite referral wizard.
 */
public class ProviderServiceKey {
  public String actionControlID = "";
  public long providerConcernRoleID;
  public long serviceOfferingID;
}
