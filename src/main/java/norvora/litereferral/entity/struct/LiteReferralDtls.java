package norvora.litereferral.entity.struct;

/**
 * Row of the LiteReferral entity, the base row that every type of lite referral shares.
 */
public class LiteReferralDtls {
  public long liteReferralID;
  public String type = "";
  public String status = "";
  public String firstName = "";
  public String lastName = "";
  public String additionalInformation = "";
  public String referralName = "";
  public long concernRoleID;
  public long addressID;
  public long emailAddressID;
  public long homePhoneNumberID;
  public long workPhoneNumberID;
  public long mobilePhoneNumberID;
  public String referredBy = "";
  public int versionNo;
}
