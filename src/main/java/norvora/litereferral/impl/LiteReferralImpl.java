/*
 * Holds, for one lite referral, the base LiteReferral row and the row of the type's own entity,
 * and keeps the two in step. The accessors read and write the base row, while insert and modify
 * write both rows through their adapters. setRow must come first, because it stores the concrete
 * adapter and row and then loads or creates the base row. A subclass supplies the type code and
 * the step that copies the new base key into its concrete row. The client and the contact records
 * are stored as IDs and are fetched through the injected DAOs when asked for.
 */
package norvora.litereferral.impl;

import com.google.inject.Inject;

import norvora.intake.codetable.impl.LITEREFERRALSTATUSEntry;
import norvora.intake.codetable.impl.LITEREFERRALTYPEEntry;
import norvora.litereferral.entity.impl.LiteReferralAdapter;
import norvora.litereferral.entity.struct.LiteReferralDtls;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.PhoneNumber;
import norvora.participant.impl.PhoneNumberDAO;
import norvora.piwrapper.impl.Address;
import norvora.piwrapper.impl.AddressDAO;
import norvora.piwrapper.impl.EmailAddress;
import norvora.piwrapper.impl.EmailAddressDAO;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.PersistentObject;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Base of the lite referral implementations. It holds the base row, of the LiteReferral entity,
 * and the concrete row D of the referral type's own entity; the two share one liteReferralID.
 * Linked records are kept as IDs, 0 meaning none.
 */
@AccessLevel (AccessLevelType.INTERNAL)
public abstract class LiteReferralImpl<I extends LiteReferral, D>
  implements LiteReferral, PersistentObject<D> {

  // Shared by every instance. LiteReferralAdapter keeps only static fields, so the adapter holds
  // no per-instance state.
  static private final LiteReferralAdapter baseAdapter = new LiteReferralAdapter();

  @Inject
  private AddressDAO addressDAO;

  @Inject
  private EmailAddressDAO emailAddressDAO;

  @Inject
  private PhoneNumberDAO phoneNumberDAO;

  @Inject
  private UserDAO userDAO;

  // These three fields stay null until setRow runs.
  private EntityAdapter<D> concreteAdapter;

  private LiteReferralDtls baseRow;

  private D concreteRow;

  /**
   * The base row's type, which tells the referral types apart.
   */
  protected abstract String getDiscriminatorValue();

  /**
   * Copies the key of an inserted base row into the concrete row.
   */
  protected abstract void mapBaseKeyToConcreteDtls();

  // Handed a new concrete row, or one that was read, with which the base row is read.
  @Override
  public void setRow(EntityAdapter<D> adapter, D row) {
    concreteAdapter = adapter;
    concreteRow = row;
    long liteReferralID = adapter.getID(row);
    // An ID of 0 marks a concrete row that is not yet stored, so a blank base row is made.
    // Otherwise the base row with the same liteReferralID is read.
    baseRow = liteReferralID == 0 ? baseAdapter.newRow() : baseAdapter.read(liteReferralID);
  }

  @Override
  public void setNewInstanceDefaults() {
    // The base row's own defaults are those of its struct.
  }

  protected LiteReferralDtls getBaseRowDtls() {
    return baseRow;
  }

  protected D getConcreteRowDtls() {
    return concreteRow;
  }

  // ___________________________________________________________________________
  @Override
  public void insert() {
    // Any type set through setType is replaced here by the subclass's discriminator. That stored
    // type is the one LiteReferralDAOImpl later uses to choose a reader.
    baseRow.type = getDiscriminatorValue();
    baseAdapter.insert(baseRow);
    // The base row is inserted first because its key is what gets copied into the concrete row
    // before that row is inserted.
    mapBaseKeyToConcreteDtls();
    concreteAdapter.insert(concreteRow);
  }

  @Override
  public void modify(int versionNo) {
    // The caller's version number replaces the one held in the base row. Then the base row is
    // written, and the concrete row after it.
    baseRow.versionNo = versionNo;
    baseAdapter.modify(baseRow);
    concreteAdapter.modify(concreteRow);
  }

  @Override
  public void cancel(int versionNo) {
    // The status code changes in memory first, and modify then writes it. cancel and send differ
    // only in the status code they set.
    baseRow.status = LITEREFERRALSTATUSEntry.CANCELLED.getCode();
    modify(versionNo);
  }

  @Override
  public void send(int versionNo) {
    baseRow.status = LITEREFERRALSTATUSEntry.SENT.getCode();
    modify(versionNo);
  }

  @Override
  public int getVersionNo() {
    return baseRow.versionNo;
  }

  // ___________________________________________________________________________
  @Override
  public String getFirstName() {
    return baseRow.firstName;
  }

  @Override
  public void setFirstName(String value) {
    baseRow.firstName = value;
  }

  @Override
  public String getLastName() {
    return baseRow.lastName;
  }

  @Override
  public void setLastName(String value) {
    baseRow.lastName = value;
  }

  @Override
  public String getAdditionalInformation() {
    return baseRow.additionalInformation;
  }

  @Override
  public void setAdditionalInformation(String value) {
    baseRow.additionalInformation = value;
  }

  @Override
  public String getReferralName() {
    return baseRow.referralName;
  }

  @Override
  public void setReferralName(String value) {
    baseRow.referralName = value;
  }

  @Override
  public void setType(LITEREFERRALTYPEEntry value) {
    baseRow.type = value.getCode();
  }

  @Override
  public void setConcernRole(ConcernRole value) {
    // A null client is stored as 0, the value this class uses for no link.
    baseRow.concernRoleID = value == null ? 0 : value.getID();
  }

  @Override
  public User getReferredBy() {
    // The user is linked by user name, not by a numeric ID.
    return userDAO.get(baseRow.referredBy);
  }

  @Override
  public void setReferredBy(User value) {
    baseRow.referredBy = value.getUserName();
  }

  @Override
  public Address getAddress() {
    // An ID of 0 returns null without calling the DAO.
    return baseRow.addressID == 0 ? null : addressDAO.get(baseRow.addressID);
  }

  @Override
  public void setAddress(Address value) {
    baseRow.addressID = value == null ? 0 : value.getID();
  }

  @Override
  public EmailAddress getEmailAddress() {
    return baseRow.emailAddressID == 0 ? null : emailAddressDAO.get(baseRow.emailAddressID);
  }

  @Override
  public void setEmailAddress(EmailAddress value) {
    baseRow.emailAddressID = value == null ? 0 : value.getID();
  }

  @Override
  public PhoneNumber getHomePhoneNumber() {
    return phoneNumber(baseRow.homePhoneNumberID);
  }

  @Override
  public void setHomePhoneNumber(PhoneNumber value) {
    baseRow.homePhoneNumberID = phoneNumberID(value);
  }

  @Override
  public PhoneNumber getWorkPhoneNumber() {
    return phoneNumber(baseRow.workPhoneNumberID);
  }

  @Override
  public void setWorkPhoneNumber(PhoneNumber value) {
    baseRow.workPhoneNumberID = phoneNumberID(value);
  }

  @Override
  public PhoneNumber getMobilePhoneNumber() {
    return phoneNumber(baseRow.mobilePhoneNumberID);
  }

  @Override
  public void setMobilePhoneNumber(PhoneNumber value) {
    baseRow.mobilePhoneNumberID = phoneNumberID(value);
  }

  private PhoneNumber phoneNumber(long phoneNumberID) {
    // Shared by the three phone getters. An ID of 0 gives null, matching the other contact
    // getters.
    return phoneNumberID == 0 ? null : phoneNumberDAO.get(phoneNumberID);
  }

  private static long phoneNumberID(PhoneNumber value) {
    // Static because it needs no DAO. A null number becomes 0.
    return value == null ? 0 : value.getID();
  }
}
