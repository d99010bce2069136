/*
 * Supplies the persistence implementation for LiteProviderReferral by handing a shared row adapter
 * and the entity interface class to StandardDAOImpl.
 */
package norvora.litereferral.impl;

import com.google.inject.Singleton;

import norvora.litereferral.entity.impl.LiteProviderReferralAdapter;
import norvora.litereferral.entity.struct.LiteProviderReferralDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Persistence implementation for entity LiteProviderReferral
 */
@AccessLevel (AccessLevelType.INTERNAL)
@Singleton
public class LiteProviderReferralDAOImpl extends
  StandardDAOImpl<norvora.litereferral.impl.LiteProviderReferral, LiteProviderReferralDtls>
  implements LiteProviderReferralDAO {

  // Static, so every instance of this class shares one adapter.
  static private final LiteProviderReferralAdapter adapter = new LiteProviderReferralAdapter();

  protected LiteProviderReferralDAOImpl() {
    // Passes the interface class, not LiteProviderReferralImpl.
    super(adapter, norvora.litereferral.impl.LiteProviderReferral.class);
  }
}
