package norvora.litereferral.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Adapter interface for entity LiteProviderReferral
 */
@AccessLevel (AccessLevelType.INTERNAL)
@ImplementedBy (LiteProviderReferralImpl.class)
public interface LiteProviderReferral extends LiteReferral {
  /**
   * Obtains this entity's Provider.
   *
   * @return The associated instance of <code>Provider</code>
   */
  public Provider getProvider();

  /**
   * Sets this entity's Provider.
   *
   * @param value
   *   The corresponding instance of <code>Provider</code>
   */
  public void setProvider(final Provider value);

  /**
   * Obtains this entity's ServiceOffering.
   *
   * @return The associated instance of <code>ServiceOffering</code>
   */
  public ServiceOffering getServiceOffering();

  /**
   * Sets this entity's ServiceOffering.
   *
   * @param value
   *   The corresponding instance of <code>ServiceOffering</code>
   */
  public void setServiceOffering(final ServiceOffering value);

}
