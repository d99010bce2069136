package norvora.litereferral.entity.struct;

/**
 * Row of the LiteProviderReferral entity: the provider and service offering of a lite referral.
 */
public class LiteProviderReferralDtls {
  public long liteReferralID;
  public long providerConcernRoleID;
  public long serviceOfferingID;
}
