package norvora.litereferral.entity.struct;

/**
 * Key of the LiteProviderReferral entity.
 */
public class LiteProviderReferralKey {
  public long liteReferralID;
}
