package norvora.litereferral.entity.struct;

/**
 * Key of the LiteReferral entity.
 */
public class LiteReferralKey {
  public long liteReferralID;
}
