package norvora.litereferral.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Persistence interface for entity LiteProviderReferral
 */
@AccessLevel (AccessLevelType.INTERNAL)
@ImplementedBy (LiteProviderReferralDAOImpl.class)
public interface LiteProviderReferralDAO
  extends StandardDAO<norvora.litereferral.impl.LiteProviderReferral> {
}
