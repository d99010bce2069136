package norvora.litereferral.facade.fact;

import norvora.litereferral.facade.impl.LiteProviderReferral;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the Lite Provider Referral facade, a simple type of referral
 * where a provider is linked with a service offering.
 */
@AccessLevel (AccessLevelType.EXTERNAL)
public final class LiteProviderReferralFactory
  extends LiteProviderReferral {

  // ___________________________________________________________________________
  /**
   * Default constructor for the factory.
   */
  private LiteProviderReferralFactory() {
    super();
  }

  // ___________________________________________________________________________
  /**
   * Returns the registered implementation of the facade interface, or
   * registers and returns a new factory instance if none exists yet.
   *
   * @return implementation of the facade interface
   */
  @AccessLevel (AccessLevelType.EXTERNAL)
  public static norvora.litereferral.facade.intf.LiteProviderReferral
    newInstance() {
    // An implementation already registered for the facade interface takes precedence over this
    // factory.
    norvora.litereferral.facade.intf.LiteProviderReferral result =
      (norvora.litereferral.facade.intf.LiteProviderReferral) ProcessFactory.getInstance(
        norvora.litereferral.facade.intf.LiteProviderReferral.class);
    if (result == null) {
      // On first use the factory registers itself. The registered instance returned by useInstance
      // is what callers get.
      result = (norvora.litereferral.facade.intf.LiteProviderReferral) ProcessFactory.useInstance(
        new LiteProviderReferralFactory());
    }
    return result;
  }

}
