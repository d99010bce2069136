/*
 * Adapts a lite referral of provider type. It keeps the provider and service offering as IDs in
 * the concrete row, with 0 meaning none, and resolves them through injected DAOs on demand. New
 * instances start with status UNSENT. Sending checks that the provider has a primary email address
 * and builds a message from a localised subject, that address and a body from getEmailContent. It
 * sends the message over SMTP using the configured host and port, and only then calls the base
 * class send with the record version number.
 */
package norvora.litereferral.impl;

import com.google.inject.Inject;

import norvora.core.impl.EnvVars;
import norvora.intake.codetable.LITEREFERRALTYPE;
import norvora.intake.codetable.impl.LITEREFERRALSTATUSEntry;
import norvora.litereferral.entity.struct.LiteProviderReferralDtls;
import norvora.message.impl.LITEPROVIDERREFERRALExceptionCreator;
import norvora.message.impl.LITEREFERRALEMAILExceptionCreator;
import norvora.piwrapper.impl.EmailAddressDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.Configuration;
import norvora.util.resources.SMTPConnection;
import norvora.util.resources.SMTPMessage;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Adapter for entity LiteProviderReferral
 */
@AccessLevel (AccessLevelType.INTERNAL)
class LiteProviderReferralImpl extends
  LiteReferralImpl<LiteProviderReferral, LiteProviderReferralDtls> implements
  LiteProviderReferral {
  // Resolves providerConcernRoleID into a Provider in getProvider.
  @Inject
  private ProviderDAO providerDAO;

  // Resolves serviceOfferingID in getServiceOffering.
  @Inject
  private ServiceOfferingDAO serviceOfferingDAO;

  // Turns the provider's primary email address ID into the recipient address in send.
  @Inject
  private EmailAddressDAO emailAddressDAO;

  @Override
  protected String getDiscriminatorValue() {

    // RegisterProviderReferralTypeListener uses this same PROVIDER code when it registers
    // LiteProviderReferralDAO as a concrete reader.
    return LITEREFERRALTYPE.PROVIDER;
  }

  @Override
  protected void mapBaseKeyToConcreteDtls() {
    // Copies the base row's liteReferralID into the concrete row so both rows carry the same key.
    getConcreteRowDtls().liteReferralID = getBaseRowDtls().liteReferralID;
  }

  /**
   * Obtains this entity's Provider.
   *
   * @return The associated instance of <code>Provider</code>
   */
  @Override
  public Provider getProvider() {

    long providerID = getConcreteRowDtls().providerConcernRoleID;
    // A zero ID means no provider is linked; returning null here skips the DAO lookup.
    if (providerID == 0) {
      return null;
    }
    return providerDAO.get(providerID);

  }

  /**
   * Sets this entity's Provider.
   *
   * @param value
   *   The corresponding instance of <code>Provider</code>
   */
  @Override
  public void setProvider(Provider value) {

    long providerID;
    // Mirrors getProvider: setProvider(null) stores 0, and getProvider then returns null.
    if (value == null) {
      providerID = 0;
    } else {
      providerID = value.getID();
    }
    getConcreteRowDtls().providerConcernRoleID = providerID;
  }

  /**
   * Obtains this entity's ServiceOffering.
   *
   * @return The associated instance of <code>ServiceOffering</code>
   */
  @Override
  public ServiceOffering getServiceOffering() {

    long serviceOfferingID = getConcreteRowDtls().serviceOfferingID;
    // Zero is the no-service-offering marker, written by setServiceOffering(null).
    if (serviceOfferingID == 0) {
      return null;
    }
    return serviceOfferingDAO.get(serviceOfferingID);

  }

  /**
   * Sets this entity's ServiceOffering.
   *
   * @param value
   *   The corresponding instance of <code>ServiceOffering</code>
   */
  @Override
  public void setServiceOffering(ServiceOffering value) {

    long serviceOfferingID;
    if (value == null) {
      serviceOfferingID = 0;
    } else {
      serviceOfferingID = value.getID();
    }
    getConcreteRowDtls().serviceOfferingID = serviceOfferingID;
  }

  @Override
  public void setNewInstanceDefaults() {
    super.setNewInstanceDefaults();
    // Set after the super call so UNSENT replaces any status the base defaults assign.
    getBaseRowDtls().status = LITEREFERRALSTATUSEntry.UNSENT.getCode();
  }

  /**
   * Send the email to the provider.
   */
  @Override
  public void send(int originalRecordVersionNo)
    throws AppException, InformationalException {
    // Requires a provider to be set. A primary email address ID of 0 means the provider has no
    // email, so a validation error is added and failIfErrorsExist is called before any message is
    // built.
    if (getProvider().getPrimaryEmailAddressID() == 0) {
      ValidationHelper.addValidationError(LITEPROVIDERREFERRALExceptionCreator.INF_PROVIDER_MAIL_NOT_AVAILABLE());
      ValidationHelper.failIfErrorsExist();
    }
    String emailSubject =
      LITEPROVIDERREFERRALExceptionCreator.INF_PROVIDER_REFERRAL_EMAIL_SUBJECT().getLocalizedMessage();
    SMTPMessage message =
      new SMTPMessage(
        getEmailFrom(),
        emailSubject,
        emailAddressDAO.get(getProvider().getPrimaryEmailAddressID()).getEmail(),
        "", "", getEmailContent());
    SMTPConnection mailConnection =
      new SMTPConnection("", getSMTPServer(), getSMTPPort());
    // The mail goes out before super.send, so if sending throws, the base send step for
    // originalRecordVersionNo is not reached.
    mailConnection.sendMessage(message);
    super.send(originalRecordVersionNo);
  }

  /**
   * Generate the email content of the letter sent to the provider.
   */
  protected String getEmailContent() throws AppException, InformationalException {
    // Builds the body in a fixed order: a greeting to the provider, a main paragraph naming the
    // client and referral, the client heading, any contact lines that are present, additional
    // information, the closing and the referrer's name.
    StringBuffer emailContent = new StringBuffer();
    emailContent.append(LITEREFERRALEMAILExceptionCreator.INF_LITEREFERRAL_EMAIL_BODY_DEAR(
        getProvider().getName()).getLocalizedMessage()
        + "\n\n");
    emailContent.append(LITEREFERRALEMAILExceptionCreator.INF_LITEREFERRAL_EMAIL_BODY_MAIN(
        getFirstName() + " " + getLastName(), getReferralName()).getLocalizedMessage()
        + "\n\n");
    emailContent.append(LITEREFERRALEMAILExceptionCreator.INF_LITEREFERRAL_EMAIL_BODY_CLIENT_HEADING().getLocalizedMessage()
        + "\n");
    // Client contact details are only included when present
    if (getWorkPhoneNumber() != null) {
      emailContent.append(LITEREFERRALEMAILExceptionCreator.INF_LITEREFERRAL_EMAIL_BODY_WORK_PH_NUM(
          getWorkPhoneNumber().getNumber()).getLocalizedMessage()
          + "\n");
    }
    if (getMobilePhoneNumber() != null) {
      emailContent.append(LITEREFERRALEMAILExceptionCreator.INF_LITEREFERRAL_EMAIL_BODY_MOBILE_PH_NUM(
          getMobilePhoneNumber().getNumber()).getLocalizedMessage()
          + "\n");
    }
    if (getHomePhoneNumber() != null) {
      emailContent.append(LITEREFERRALEMAILExceptionCreator.INF_LITEREFERRAL_EMAIL_BODY_HOME_PH_NUM(
          getHomePhoneNumber().getNumber()).getLocalizedMessage()
          + "\n");
    }
    if (getEmailAddress() != null) {
      emailContent.append(LITEREFERRALEMAILExceptionCreator.INF_LITEREFERRAL_EMAIL_BODY_EMAIL_ADDRESS(
          getEmailAddress().getEmail()).getLocalizedMessage()
          + "\n");
    }
    // The address line, when present, ends with a blank line. For example, with only a mobile
    // number present, the mobile line ends with a single newline and the additional-information
    // paragraph follows directly.
    if (getAddress() != null) {
      emailContent.append(LITEREFERRALEMAILExceptionCreator.INF_LITEREFERRAL_EMAIL_BODY_ADDRESS(
          getAddress().getOneLineAddressString()).getLocalizedMessage()
          + "\n\n");
    }
    emailContent.append(LITEREFERRALEMAILExceptionCreator.INF_LITEREFERRAL_EMAIL_BODY_ADDITIONAL_INFO(
        getAdditionalInformation()).getLocalizedMessage()
        + "\n\n");
    emailContent.append(LITEREFERRALEMAILExceptionCreator.INF_LITEREFERRAL_EMAIL_BODY_SINCERELY().getLocalizedMessage()
        + "\n");
    // Appended with no trailing newline, so the body ends with the referrer's full name.
    emailContent.append(getReferredBy().getFullName());
    return emailContent.toString();
  }

  /**
   * Obtain the host of the SMTP mail server.
   */
  protected String getSMTPServer() {
    return Configuration.getProperty("norvora.mail.smtp.serverhost");
  }

  /**
   * Get the port number to which the mail connection should be established.
   */
  protected int getSMTPPort() {
    String strPort = Configuration.getProperty("norvora.mail.smtp.serverport");

    // Integer.parseInt throws NumberFormatException if the port property is missing or not a whole
    // number; a value of "25" gives 25.
    return Integer.parseInt(strPort);
  }

  /**
   * Obtain the mailing email address which is to be used while sending the
   * mails.
   */
  String getEmailFrom() {
    String emailFrom;
    // When the notification sender property is unset, a fixed sender address is used instead.
    if (Configuration.getProperty(EnvVars.ENV_NOTIFICATION_EMAIL_FROM) == null) {
      emailFrom = "System@notifications.example";
    } else {
      emailFrom =
        Configuration.getProperty(EnvVars.ENV_NOTIFICATION_EMAIL_FROM);
    }
    return emailFrom;
  }

}
