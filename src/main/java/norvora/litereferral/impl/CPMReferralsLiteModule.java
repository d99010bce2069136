package norvora.litereferral.impl;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The CPMReferralsLiteModule module extends the Guice AbstractModule. Inside
 * configure() method we then register a list of Listener(Observers) with Guice.
 */
@AccessLevel (AccessLevelType.INTERNAL)
public class CPMReferralsLiteModule extends AbstractModule {

  /**
   * Here we add listeners (observers) to the subscriber interfaces for lite
   * referral events.
   *
   */
  @Override
  protected void configure() {

    // Multibinder set bindings let other modules add their own listeners to the same event set
    // without replacing these ones.
    Multibinder<LiteReferralGetConcreteReaderDAOsEvent> eventListeners =
      Multibinder.newSetBinder(binder(),
        LiteReferralGetConcreteReaderDAOsEvent.class);
    // Registering this listener is what makes provider-type rows readable through LiteReferralDAO.
    eventListeners.addBinding().to(RegisterProviderReferralTypeListener.class);

    Multibinder<LiteReferralDAO.LiteReferralTypeEvent> liteReferralTypeEventListener =
      Multibinder.newSetBinder(binder(),
        LiteReferralDAO.LiteReferralTypeEvent.class);
    // Adds the provider entry to the list of lite referral types.
    liteReferralTypeEventListener.addBinding().to(
      RegisterReferralTypeListener.class);

  }
}
