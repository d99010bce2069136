package norvora.litereferral.facade.struct;

/**
 * One provider found by a provider search.
 */
public class LiteReferralProviderSearchResults {
  public long providerConcernRoleID;
  public String name = "";
  public String address = "";
  public String distance = "";
  public String specialities = "";
  public String category = "";
}
