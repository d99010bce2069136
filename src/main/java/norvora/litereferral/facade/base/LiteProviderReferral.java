package norvora.litereferral.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Lite Provider Referral is a simple type of referral where a provider is
 * linked with a service offering. Once all required details are entered the
 * referral can be sent electronically to the provider.
 */

@AccessLevel (AccessLevelType.EXTERNAL)
public abstract class LiteProviderReferral
  implements norvora.litereferral.facade.intf.LiteProviderReferral {

}
