package norvora.litereferral.facade.struct;

/**
 * The criteria of a provider search in the lite referral wizard.
 */
public class LiteReferralProviderSearchCriteria {
  public String actionControlID = "";
  public long concernRoleID;
  public long serviceOfferingID;
  public String name = "";
  public String providerSpecialtiesTabbedString = "";
  public String category = "";
  public String proximity = "";
}
