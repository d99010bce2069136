package norvora.litereferral.impl;

import norvora.intake.codetable.impl.LITEREFERRALTYPEEntry;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.PhoneNumber;
import norvora.piwrapper.impl.Address;
import norvora.piwrapper.impl.EmailAddress;
import norvora.piwrapper.user.impl.User;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * A lite referral: a client referred on, with the contact details that go with the referral. Each
 * type of lite referral extends it.
 */
@AccessLevel (AccessLevelType.INTERNAL)
public interface LiteReferral {

  public String getFirstName();

  public void setFirstName(String value);

  public String getLastName();

  public void setLastName(String value);

  public String getAdditionalInformation();

  public void setAdditionalInformation(String value);

  public String getReferralName();

  public void setReferralName(String value);

  public void setType(LITEREFERRALTYPEEntry value);

  /**
   * Sets the client that is referred.
   */
  public void setConcernRole(ConcernRole value);

  /**
   * Obtains the user that made the referral.
   */
  public User getReferredBy();

  public void setReferredBy(User value);

  // The contact details below are null when the referral has none.
  public Address getAddress();

  public void setAddress(Address value);

  public EmailAddress getEmailAddress();

  public void setEmailAddress(EmailAddress value);

  public PhoneNumber getHomePhoneNumber();

  public void setHomePhoneNumber(PhoneNumber value);

  public PhoneNumber getWorkPhoneNumber();

  public void setWorkPhoneNumber(PhoneNumber value);

  public PhoneNumber getMobilePhoneNumber();

  public void setMobilePhoneNumber(PhoneNumber value);

  /**
   * Stores a new referral.
   */
  public void insert();

  /**
   * Stores the changes, given the version number that the caller read.
   */
  public void modify(int versionNo);

  /**
   * Cancels the referral, given the version number that the caller read.
   */
  public void cancel(int versionNo);

  /**
   * Sends the referral, given the version number that the caller read.
   */
  public void send(int versionNo);

  public int getVersionNo();
}
