package norvora.litereferral.facade.struct;

/**
 * A lite referral's ID with the version number read.
 */
public class LiteReferralIDVersonNo {
  public long liteReferralID;
  public int versionNo;
}
