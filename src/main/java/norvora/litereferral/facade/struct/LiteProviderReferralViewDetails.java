package norvora.litereferral.facade.struct;

/**
 * A lite provider referral as it is shown.
 */
public class LiteProviderReferralViewDetails {
  public LiteProviderReferralDetails dtls = new LiteProviderReferralDetails();
  public String clientAddress = "";
  public String providerName = "";
  public String providerAddress = "";
  public int versionNo;
}
