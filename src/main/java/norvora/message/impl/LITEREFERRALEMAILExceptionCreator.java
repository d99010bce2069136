/*
 * Builds the lines of the referral mail to a provider, each as a new AppException whose message is
 * that line's text. The methods that take arguments join the given value into fixed English text
 * by string concatenation.
 */
package norvora.message.impl;

import norvora.util.exception.AppException;

/**
 * Messages of the referral mail sent to a provider.
 */
public final class LITEREFERRALEMAILExceptionCreator {

  private LITEREFERRALEMAILExceptionCreator() {
  }

  public static AppException INF_LITEREFERRAL_EMAIL_BODY_DEAR(String providerName) {
    return new AppException("Dear " + providerName + ",");
  }

  public static AppException INF_LITEREFERRAL_EMAIL_BODY_MAIN(
    String clientName, String referralName) {
    // For example, clientName Jane Doe and referralName Family Counselling give: Jane Doe has been
    // referred to you for Family Counselling. A null argument appears as the word null.
    return new AppException(
      clientName + " has been referred to you for " + referralName + ".");
  }

  public static AppException INF_LITEREFERRAL_EMAIL_BODY_CLIENT_HEADING() {
    return new AppException("Client contact details:");
  }

  /**
   * The three phone lines differ only in their label, and each takes the number text unchanged.
   */
  public static AppException INF_LITEREFERRAL_EMAIL_BODY_WORK_PH_NUM(String number) {
    return new AppException("Work phone: " + number);
  }

  public static AppException INF_LITEREFERRAL_EMAIL_BODY_MOBILE_PH_NUM(String number) {
    return new AppException("Mobile phone: " + number);
  }

  public static AppException INF_LITEREFERRAL_EMAIL_BODY_HOME_PH_NUM(String number) {
    return new AppException("Home phone: " + number);
  }

  public static AppException INF_LITEREFERRAL_EMAIL_BODY_EMAIL_ADDRESS(String emailAddress) {
    return new AppException("Email: " + emailAddress);
  }

  public static AppException INF_LITEREFERRAL_EMAIL_BODY_ADDRESS(String address) {
    return new AppException("Address: " + address);
  }

  public static AppException INF_LITEREFERRAL_EMAIL_BODY_ADDITIONAL_INFO(String information) {
    return new AppException("Additional information: " + information);
  }

  public static AppException INF_LITEREFERRAL_EMAIL_BODY_SINCERELY() {
    return new AppException("Yours sincerely,");
  }
}
