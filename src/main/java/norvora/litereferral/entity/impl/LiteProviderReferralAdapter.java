/*
 * Maps the LiteProviderReferral entity onto the EntityAdapter contract, so generic persistence
 * code can create, identify, read, insert and modify its rows by a long ID. Each call gets a fresh
 * entity instance from LiteProviderReferralFactory. The private key method builds the one-field
 * key that read and modify need.
 */
package norvora.litereferral.entity.impl;

import norvora.litereferral.entity.fact.LiteProviderReferralFactory;
import norvora.litereferral.entity.struct.LiteProviderReferralDtls;
import norvora.litereferral.entity.struct.LiteProviderReferralKey;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Adapter of the LiteProviderReferral entity: reads and writes its rows through the entity
 * factory.
 */
@AccessLevel (AccessLevelType.INTERNAL)
public class LiteProviderReferralAdapter implements EntityAdapter<LiteProviderReferralDtls> {

  @Override
  public LiteProviderReferralDtls newRow() {
    return new LiteProviderReferralDtls();
  }

  @Override
  public long getID(LiteProviderReferralDtls row) {
    return row.liteReferralID;
  }

  @Override
  public LiteProviderReferralDtls read(long id) {
    return LiteProviderReferralFactory.newInstance().read(key(id));
  }

  @Override
  public void insert(LiteProviderReferralDtls row) {
    LiteProviderReferralFactory.newInstance().insert(row);
  }

  @Override
  public void modify(LiteProviderReferralDtls row) {
    // The key is built from the row's own liteReferralID, so the row must already carry the ID of
    // a stored referral.
    LiteProviderReferralFactory.newInstance().modify(key(row.liteReferralID), row);
  }

  private static LiteProviderReferralKey key(long id) {
    LiteProviderReferralKey key = new LiteProviderReferralKey();
    key.liteReferralID = id;
    return key;
  }
}
