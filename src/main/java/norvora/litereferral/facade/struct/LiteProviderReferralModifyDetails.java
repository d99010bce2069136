package norvora.litereferral.facade.struct;

/**
 * The changed details of a lite provider referral, with the version number read.
 */
public class LiteProviderReferralModifyDetails {
  public long liteReferralID;
  public int versionNo;
  public LiteProviderReferralDetails dtls = new LiteProviderReferralDetails();
}
