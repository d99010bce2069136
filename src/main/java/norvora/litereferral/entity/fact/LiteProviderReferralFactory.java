package norvora.litereferral.entity.fact;

import norvora.litereferral.entity.base.LiteProviderReferral;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Entity factory. Callers obtain the entity through newInstance() rather than the private
 * constructor.
 */
@AccessLevel (AccessLevelType.INTERNAL)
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
   * Returns the registered implementation of the entity interface, or
   * registers and returns a new factory instance if none exists yet.
   *
   * @return implementation of the entity interface
   */
  @AccessLevel (AccessLevelType.INTERNAL)
  public static norvora.litereferral.entity.intf.LiteProviderReferral
    newInstance() {
    // Prefers an implementation already registered with ProcessFactory for the entity interface.
    norvora.litereferral.entity.intf.LiteProviderReferral result =
      (norvora.litereferral.entity.intf.LiteProviderReferral) ProcessFactory.getInstance(
        norvora.litereferral.entity.intf.LiteProviderReferral.class);
    if (result == null) {
      // When nothing is registered, a new factory is registered. The instance returned by
      // useInstance is used, not the one just created.
      result = (norvora.litereferral.entity.intf.LiteProviderReferral) ProcessFactory.useInstance(
        new LiteProviderReferralFactory());
    }
    return result;
  }

}
