/*
 * Checks the referral DAOs that Guice provides. A provider referral inserted through
 * LiteProviderReferralDAO is read back through the general LiteReferralDAO as a
 * LiteProviderReferral with the same provider. That DAO offers only the PROVIDER referral type.
 */
package norvora.litereferral.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import norvora.intake.codetable.impl.LITEREFERRALTYPEEntry;
import norvora.litereferral.example.LiteReferralExample;
import norvora.provider.impl.ProviderDAO;
import norvora.util.persistence.GuiceWrapper;

import org.junit.jupiter.api.Test;

class CPMReferralsLiteModuleTest {

  @Test
  void liteReferralDAOReadsAProviderReferralAndOffersTheProviderType() {
    // The example rows must be in place first, because ProviderDAO reads the provider before the
    // insert.
    LiteReferralExample.putHostRows();
    LiteProviderReferral created =
      GuiceWrapper.getInjector().getInstance(LiteProviderReferralDAO.class).newInstance();
    created.setProvider(new ProviderDAO().get(LiteReferralExample.providerID));
    created.insert();

    LiteReferralDAO liteReferralDAO = GuiceWrapper.getInjector().getInstance(LiteReferralDAO.class);
    LiteProviderReferral read =
      (LiteProviderReferral) liteReferralDAO.get(LiteReferralExample.lastReferralID());
    assertEquals(LiteReferralExample.providerID, read.getProvider().getID());
    assertEquals(List.of(LITEREFERRALTYPEEntry.PROVIDER), liteReferralDAO.getReferralTypes());
  }
}
