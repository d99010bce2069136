package norvora.litereferral.impl;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Listener that registers, with LiteReferralDAO, the DAO that reads a type of lite referral.
 */
@AccessLevel (AccessLevelType.INTERNAL)
public interface LiteReferralGetConcreteReaderDAOsEvent {

  public void registerConcreteReaders(LiteReferralDAO liteReferralDAO);
}
