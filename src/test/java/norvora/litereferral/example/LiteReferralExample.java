/*
 * Runs the lite provider referral flow from end to end in one process. It starts an SMTP server
 * from GreenMail on a loopback port and points the mail settings at it. It puts user, codetable,
 * client, service offering and provider rows straight into the Database. main then drives the
 * facade in order: it reads the client's details, searches providers, creates a referral, views it
 * and sends it, and prints each result and every mail the server received. The static ID fields
 * let the helper methods hand the rows they made to main and to each other. The finally block
 * stops the server even when a step throws.
 */
package norvora.litereferral.example;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.impl.PHONETYPEEntry;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AlternateNameDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.EmailAddressDtls;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.PhoneNumberDtls;
import norvora.core.struct.ProspectPersonDtls;
import norvora.litereferral.entity.struct.LiteProviderReferralKey;
import norvora.litereferral.entity.struct.LiteReferralDtls;
import norvora.litereferral.facade.fact.LiteProviderReferralFactory;
import norvora.litereferral.facade.intf.LiteProviderReferral;
import norvora.litereferral.facade.struct.LiteProviderReferralDetails;
import norvora.litereferral.facade.struct.LiteProviderReferralViewDetails;
import norvora.litereferral.facade.struct.LiteReferralIDVersonNo;
import norvora.litereferral.facade.struct.LiteReferralProviderSearchCriteria;
import norvora.litereferral.facade.struct.LiteReferralProviderSearchResults;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.participantmanager.impl.ConcernRolePhoneNumber;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderSpecialtyTypeEntry;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.dataaccess.Database;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.CodeTableItem;

/**
 * Plays the host's part: a mail server on loopback, a few host rows and the program user; then
 * runs the lite provider referral facade as the host obtains it and prints what comes back.
 */
public final class LiteReferralExample {

  // The host rows that putHostRows put in last.
  public static long personID;
  public static long providerID;
  public static long providerWithoutEmailID;
  /**
   * putProvider reads this field, so it must be set before any provider is put in.
   */
  public static long serviceOfferingID;

  private LiteReferralExample() {
  }

  public static void main(String[] args) throws Exception {
    // Started first, so its port is already in the mail settings when the facade runs.
    GreenMail greenMail = startMailServer();
    try {
      // The facade calls below refer to these rows, so the rows must exist first.
      putHostRows();
      LiteProviderReferral facade = LiteProviderReferralFactory.newInstance();

      ConcernRoleKey client = new ConcernRoleKey();
      client.concernRoleID = personID;
      // The details read here are reused below as the input to createLiteProviderReferral, once
      // the IDs it needs are filled in.
      LiteProviderReferralDetails details = facade.getExistingClientDetails(client);
      System.out.println("Client: " + details.firstName + " " + details.lastName + ", "
        + details.emailAddress + ", home " + details.homePhoneNumber + ", work "
        + details.workPhoneNumber + ", mobile " + details.mobilePhoneNumber);

      // Only the client and the service offering are set. The other criteria keep their
      // empty-string defaults.
      LiteReferralProviderSearchCriteria criteria = new LiteReferralProviderSearchCriteria();
      criteria.concernRoleID = personID;
      criteria.serviceOfferingID = serviceOfferingID;
      for (Object found : facade.searchProvider(criteria).dtls.items()) {
        LiteReferralProviderSearchResults provider = (LiteReferralProviderSearchResults) found;
        System.out.println("Provider found: " + provider.name + " (" + provider.specialities
          + "), " + provider.address);
      }

      details.concernRoleID = personID;
      // The provider chosen is the one putHostRows gave an email address, not the one without.
      details.providerConcernRoleID = providerID;
      details.serviceOfferingID = serviceOfferingID;
      details.additionalInformation = "Prefers morning appointments.";
      facade.createLiteProviderReferral(details);

      LiteProviderReferralKey key = new LiteProviderReferralKey();
      // The new referral's ID is taken from the last LiteReferral row in the database, because
      // main does not obtain it from the create call.
      key.liteReferralID = lastReferralID();
      LiteProviderReferralViewDetails view = facade.viewLiteProviderReferral(key);
      System.out.println("Referral " + key.liteReferralID + " to " + view.providerName + " ("
        + view.providerAddress + ") for " + view.dtls.firstName + " " + view.dtls.lastName
        + " at " + view.clientAddress + ", version " + view.versionNo);

      LiteReferralIDVersonNo send = new LiteReferralIDVersonNo();
      send.liteReferralID = key.liteReferralID;
      // The version number shown by the view is passed on, because send takes the version number
      // the caller read.
      send.versionNo = view.versionNo;
      facade.sendLiteProviderReferral(send);
      for (MimeMessage mail : greenMail.getReceivedMessages()) {
        // Only the first recipient of each received message is printed.
        System.out.println("Mail to " + mail.getAllRecipients()[0] + ": " + mail.getSubject()
          + "\n" + GreenMailUtil.getBody(mail));
      }
    } finally {
      // Stopping in finally frees the port even if a facade call throws.
      greenMail.stop();
    }
  }

  /**
   * Starts a mail server on a free loopback port and points the mail settings at it.
   */
  public static GreenMail startMailServer() {
    GreenMail greenMail =
      new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
    greenMail.start();
    System.setProperty("norvora.mail.smtp.serverhost", "127.0.0.1");
    // Read after start, so the port is the one actually bound, not 0.
    System.setProperty("norvora.mail.smtp.serverport",
      String.valueOf(greenMail.getSmtp().getPort()));
    return greenMail;
  }

  /**
   * Puts in a user, set as the program user, a person, a service offering, a provider of it with
   * an email address and one without, and the codetable rows.
   */
  public static void putHostRows() {
    User user = new User();
    user.userName = "jsmith";
    user.fullName = "John Smith";
    Database.insert("Users", user);
    TransactionInfo.setProgramUser(user.userName);

    // Codes are added only when the specialty table is empty, so a second call against the same
    // database does not add them twice.
    if (CodeTable.getCodes(ProviderSpecialtyTypeEntry.TABLENAME).isEmpty()) {
      putCode(ProviderSpecialtyTypeEntry.TABLENAME, "SP1", null);
      putCode(ProviderSpecialtyTypeEntry.TABLENAME, "SP2", null);
      // Each provider type name code takes a category code as its parent. The providers below use
      // PC1 and PC2 as their categories.
      putCode(ProviderTypeNameEntry.TABLENAME, "PTN1", "PC1");
      putCode(ProviderTypeNameEntry.TABLENAME, "PTN2", "PC2");
    }

    personID = putClient(CONCERNROLETYPE.PERSON, "Doe");

    ServiceOffering serviceOffering = new ServiceOffering();
    serviceOffering.name = "Family Counselling";
    Database.insert("ServiceOffering", serviceOffering);
    serviceOfferingID = serviceOffering.serviceOfferingID;

    providerID = putProvider("Riverside Counselling", "PC1", "SP1",
      putEmailAddress("intake@riverside.example"));
    // An email address ID of 0 gives this provider no email address.
    providerWithoutEmailID = putProvider("Hillside Clinic", "PC2", "SP2", 0);
  }

  /**
   * Puts in a client of the given concern role type, with a name, an address, an email address
   * and a work, a mobile and a home phone number.
   */
  public static long putClient(String concernRoleType, String surname) {
    AlternateNameDtls name = new AlternateNameDtls();
    name.firstForename = "Jane";
    name.surname = surname;
    // Put in first, because the person row below links to its generated alternateNameID.
    Database.insert("AlternateName", name);

    ConcernRole client = new ConcernRole();
    client.concernRoleType = concernRoleType;
    client.primaryAddressID = putAddress("ADD1=1 Main Street\nCITY=Springfield");
    client.primaryEmailAddressID = putEmailAddress("jane@example.org");
    // Inserted before the person row and the phone links, both of which take its generated
    // concernRoleID.
    Database.insert("ConcernRole", client);

    // A PERSON type gets a Person row, and any other type gets a ProspectPerson row.
    if (concernRoleType.equals(CONCERNROLETYPE.PERSON)) {
      PersonDtls person = new PersonDtls();
      person.concernRoleID = client.concernRoleID;
      person.primaryAlternateNameID = name.alternateNameID;
      Database.insert("Person", person);
    } else {
      ProspectPersonDtls person = new ProspectPersonDtls();
      person.concernRoleID = client.concernRoleID;
      person.primaryAlternateNameID = name.alternateNameID;
      Database.insert("ProspectPerson", person);
    }
    putPhoneNumber(client.concernRoleID, PHONETYPEEntry.BUSINESS, "555-0101");
    putPhoneNumber(client.concernRoleID, PHONETYPEEntry.MOBILE, "555-0102");
    putPhoneNumber(client.concernRoleID, PHONETYPEEntry.PERSONAL, "555-0103");
    return client.concernRoleID;
  }

  /**
   * The ID of the lite referral put in last.
   */
  public static long lastReferralID() {
    return Database.<LiteReferralDtls>list("LiteReferral").stream()
      .reduce((first, second) -> second).get().liteReferralID;
  }

  private static long putProvider(String name, String category, String specialty,
    long emailAddressID) {
    Provider provider = new Provider();
    provider.name = name;
    provider.category = category;
    provider.specialtyCodes = new String[] {specialty};
    // Every provider offers the one service offering held in serviceOfferingID at the time of the
    // call.
    provider.serviceOfferingIDs = new long[] {serviceOfferingID};
    // Every provider gets the same address text, each in its own new Address row.
    provider.primaryAddressID = putAddress("ADD1=9 River Road\nCITY=Springfield");
    provider.primaryEmailAddressID = emailAddressID;
    Database.insert("Provider", provider);
    return provider.providerConcernRoleID;
  }

  private static long putAddress(String addressData) {
    AddressDtls address = new AddressDtls();
    address.addressData = addressData;
    Database.insert("Address", address);
    return address.addressID;
  }

  private static long putEmailAddress(String email) {
    EmailAddressDtls emailAddress = new EmailAddressDtls();
    emailAddress.emailAddress = email;
    Database.insert("EmailAddress", emailAddress);
    return emailAddress.emailAddressID;
  }

  private static void putPhoneNumber(long concernRoleID, PHONETYPEEntry type, String number) {
    PhoneNumberDtls phoneNumber = new PhoneNumberDtls();
    phoneNumber.phoneNumber = number;
    Database.insert("PhoneNumber", phoneNumber);
    // The number is tied to the client through a separate link row, which also carries the phone
    // type code.
    ConcernRolePhoneNumber link = new ConcernRolePhoneNumber();
    link.concernRoleID = concernRoleID;
    link.phoneNumberID = phoneNumber.phoneNumberID;
    link.typeCode = type.getCode();
    Database.insert("ConcernRolePhoneNumber", link);
  }

  private static void putCode(String tableName, String code, String parentCode) {
    CodeTableItem item = new CodeTableItem();
    item.tableName = tableName;
    item.code = code;
    // A null parent code is passed for the specialty codes.
    item.parentCode = parentCode;
    Database.insert(CodeTable.ENTITY, item);
  }
}
