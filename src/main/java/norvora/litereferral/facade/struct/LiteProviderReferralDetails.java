package norvora.litereferral.facade.struct;

/**
 * The client, contact and referral details of a lite provider referral.
 */
public class LiteProviderReferralDetails {
  public long concernRoleID;
  public String firstName = "";
  public String lastName = "";
  public String homePhoneNumber = "";
  public String workPhoneNumber = "";
  public String mobilePhoneNumber = "";
  public String emailAddress = "";
  public String address = "";
  public String additionalInformation = "";
  public long providerConcernRoleID;
  public long serviceOfferingID;
}
