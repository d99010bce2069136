/*
 * Each method builds a new AppException on every call, carrying fixed English text for the lite
 * provider referral. The texts are the mail subject and the messages for a provider with no email
 * address and for a missing provider or service selection.
 */
package norvora.message.impl;

import norvora.util.exception.AppException;

/**
 * Messages of the lite provider referral.
 */
public final class LITEPROVIDERREFERRALExceptionCreator {

  private LITEPROVIDERREFERRALExceptionCreator() {
  }

  public static AppException INF_PROVIDER_MAIL_NOT_AVAILABLE() {
    return new AppException(
      "The referral cannot be sent because the provider has no email address.");
  }

  public static AppException INF_PROVIDER_REFERRAL_EMAIL_SUBJECT() {
    return new AppException("Provider Referral");
  }

  public static AppException INF_PROVIDER_SEARCH_INVALID_SELECTION() {
    return new AppException("A provider must be selected.");
  }

  public static AppException INF_SERVICE_OFFERING_INVALID_SELECTION() {
    return new AppException("A service must be selected.");
  }
}
