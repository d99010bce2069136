/*
 * Runs the LiteProviderReferral entity through its whole life against a live factory instance:
 * insert, read by key, modify and remove. It then checks how reads behave once the row is gone,
 * both with and without a NotFoundIndicator.
 */
package norvora.litereferral.entity.fact;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norvora.litereferral.entity.intf.LiteProviderReferral;
import norvora.litereferral.entity.struct.LiteProviderReferralDtls;
import norvora.litereferral.entity.struct.LiteProviderReferralKey;
import norvora.util.exception.AppException;
import norvora.util.type.NotFoundIndicator;

import org.junit.jupiter.api.Test;

class LiteProviderReferralFactoryTest {

  private final LiteProviderReferral entity = LiteProviderReferralFactory.newInstance();

  @Test
  void insertReadModifyRemove() {
    LiteProviderReferralDtls dtls = new LiteProviderReferralDtls();
    dtls.providerConcernRoleID = 7;
    dtls.serviceOfferingID = 8;
    entity.insert(dtls);
    // insert writes the generated key back into the same dtls object, and the key below is built
    // from that value.
    assertNotEquals(0, dtls.liteReferralID);

    LiteProviderReferralKey key = new LiteProviderReferralKey();
    key.liteReferralID = dtls.liteReferralID;
    assertEquals(7, entity.read(key).providerConcernRoleID);
    dtls.serviceOfferingID = 9;
    entity.modify(key, dtls);
    assertEquals(9, entity.read(key, true).serviceOfferingID);

    entity.remove(key);
    assertThrows(AppException.class, () -> entity.read(key));
  }

  @Test
  void readWithANotFoundIndicatorFlagsAMissingRow() {
    LiteProviderReferralDtls dtls = new LiteProviderReferralDtls();
    // An empty row is enough here, since only the key matters.
    entity.insert(dtls);
    LiteProviderReferralKey key = new LiteProviderReferralKey();
    key.liteReferralID = dtls.liteReferralID;
    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    entity.read(nfIndicator, key);
    assertFalse(nfIndicator.isNotFound());

    entity.remove(key);
    // Given an indicator, a read of the removed row returns null and sets the flag instead of
    // throwing, unlike the plain read in the first test.
    assertEquals(null, entity.read(nfIndicator, key, false));
    assertTrue(nfIndicator.isNotFound());
  }
}
