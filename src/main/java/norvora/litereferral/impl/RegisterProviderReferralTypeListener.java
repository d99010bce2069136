package norvora.litereferral.impl;

import com.google.inject.Inject;

import norvora.intake.codetable.LITEREFERRALTYPE;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Handles the Concrete DAO for lite referral of provider type.
 */
@AccessLevel (AccessLevelType.INTERNAL)
public class RegisterProviderReferralTypeListener implements LiteReferralGetConcreteReaderDAOsEvent {

  @Inject
  private LiteProviderReferralDAO liteProviderReferralDAO;

  /**
   * Registers the concrete DAO for Provider type of lite referrals.
   */
  @Override
  public void registerConcreteReaders(LiteReferralDAO liteReferralDAO) {

    // Ties the provider type code to this DAO. LiteReferralDAO can then read provider-type rows as
    // LiteProviderReferral instances.
    liteReferralDAO.registerConcreteReader(
      LITEREFERRALTYPE.PROVIDER, liteProviderReferralDAO);

  }
}
