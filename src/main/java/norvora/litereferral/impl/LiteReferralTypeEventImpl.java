package norvora.litereferral.impl;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Base of the listeners that add lite referral types.
 */
@AccessLevel (AccessLevelType.INTERNAL)
public abstract class LiteReferralTypeEventImpl implements LiteReferralDAO.LiteReferralTypeEvent {
}
