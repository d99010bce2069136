package norvora.litereferral.facade.struct;

import norvora.util.type.StructList;

/**
 * The providers found by a provider search.
 */
public class LiteReferralProviderSearchResultsList {
  public StructList<LiteReferralProviderSearchResults> dtls = new StructList<>();
}
