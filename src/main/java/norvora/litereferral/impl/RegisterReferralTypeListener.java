package norvora.litereferral.impl;

import norvora.intake.codetable.impl.LITEREFERRALTYPEEntry;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * This class is responsible for registering the lite referral of provider types.
 */
@AccessLevel (AccessLevelType.INTERNAL)
public class RegisterReferralTypeListener extends LiteReferralTypeEventImpl {

  /**
   * Adds the provider lite referral type
   */
  public void registerTypesForIntakeReferralsList(LiteReferralDAO liteReferralDAO)  {

    // Adds the provider entry so it appears among the referral types offered by LiteReferralDAO.
    liteReferralDAO.addReferralType(LITEREFERRALTYPEEntry.PROVIDER);

  }

}
