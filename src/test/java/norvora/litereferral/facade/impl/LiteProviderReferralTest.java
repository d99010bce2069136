/*
 * Drives the provider referral facade end to end against example rows and an in-process GreenMail
 * server, covering create, view, modify, delete, send, provider search, the wizard checks and
 * client lookup. The mail server is started once for the class in a static field. Before each test
 * the example host rows are put and every mailbox is purged, so a test counts only its own mails.
 * Most tests build a referral through createReferral and check it by Database.read of its rows or
 * through view, which also gives the version number that modify, delete and send need.
 */
package norvora.litereferral.facade.impl;

import static norvora.litereferral.example.LiteReferralExample.personID;
import static norvora.litereferral.example.LiteReferralExample.providerID;
import static norvora.litereferral.example.LiteReferralExample.providerWithoutEmailID;
import static norvora.litereferral.example.LiteReferralExample.serviceOfferingID;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

import java.util.Arrays;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.WIZARDACTIONCONTROLID;
import norvora.core.struct.ConcernRoleKey;
import norvora.intake.codetable.LITEREFERRALTYPE;
import norvora.intake.codetable.impl.LITEREFERRALSTATUSEntry;
import norvora.litereferral.entity.struct.LiteProviderReferralDtls;
import norvora.litereferral.entity.struct.LiteProviderReferralKey;
import norvora.litereferral.entity.struct.LiteReferralDtls;
import norvora.litereferral.example.LiteReferralExample;
import norvora.litereferral.facade.fact.LiteProviderReferralFactory;
import norvora.litereferral.facade.struct.LiteProviderReferralDetails;
import norvora.litereferral.facade.struct.LiteProviderReferralModifyDetails;
import norvora.litereferral.facade.struct.LiteProviderReferralViewDetails;
import norvora.litereferral.facade.struct.LiteReferralIDVersonNo;
import norvora.litereferral.facade.struct.LiteReferralProviderSearchCriteria;
import norvora.litereferral.facade.struct.LiteReferralProviderSearchResults;
import norvora.litereferral.facade.struct.ProviderServiceKey;
import norvora.litereferral.facade.struct.ProviderServiceOfferingDetails;
import norvora.util.dataaccess.Database;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LiteProviderReferralTest {

  private static GreenMail greenMail;

  /**
   * JUnit Jupiter makes a new test instance for each test method by default, so each test gets its
   * own facade.
   */
  private final norvora.litereferral.facade.intf.LiteProviderReferral facade =
    LiteProviderReferralFactory.newInstance();

  @BeforeAll
  static void startMailServer() {
    greenMail = LiteReferralExample.startMailServer();
  }

  @AfterAll
  static void stopMailServer() {
    greenMail.stop();
  }

  @BeforeEach
  void putHostRows() throws Exception {
    LiteReferralExample.putHostRows();
    // Purged after the rows are put so that mails from an earlier test never show up in
    // getReceivedMessages, where the send test expects exactly one mail and the no-email test
    // none.
    greenMail.purgeEmailFromAllMailboxes();
  }

  @Test
  void createStoresTheReferralLinkedToClientProviderServiceAndUser() {
    long id = createReferral(providerID);

    // The base row and the provider-specific row are both read under the same referral id.
    LiteReferralDtls base = Database.read("LiteReferral", id, null);
    assertEquals(LITEREFERRALTYPE.PROVIDER, base.type);
    // A new referral starts as UNSENT; later tests see send move it to SENT and delete move it to
    // CANCELLED.
    assertEquals(LITEREFERRALSTATUSEntry.UNSENT.getCode(), base.status);
    assertEquals(personID, base.concernRoleID);
    // createReferral never sets referredBy itself, yet the stored row holds jsmith.
    assertEquals("jsmith", base.referredBy);
    // The referral name matches the service offering name that getProviderServiceOfferingDetails
    // reports for the same service.
    assertEquals("Family Counselling", base.referralName);
    LiteProviderReferralDtls concrete = Database.read("LiteProviderReferral", id, null);
    assertEquals(providerID, concrete.providerConcernRoleID);
    assertEquals(serviceOfferingID, concrete.serviceOfferingID);
  }

  @Test
  void viewReturnsTheCreatedReferral() {
    LiteProviderReferralViewDetails view = view(createReferral(providerID));

    assertEquals("Jane Doe", view.dtls.firstName + " " + view.dtls.lastName);
    assertEquals("555-0101 555-0102 555-0103", view.dtls.workPhoneNumber + " "
      + view.dtls.mobilePhoneNumber + " " + view.dtls.homePhoneNumber);
    assertEquals("jane@example.org", view.dtls.emailAddress);
    // The stored address data, ADD1=1 Main Street and CITY=Springfield on separate lines, is shown
    // here on one line as 1 Main Street, Springfield.
    assertEquals("1 Main Street, Springfield", view.clientAddress);
    assertEquals("Needs an interpreter.", view.dtls.additionalInformation);
    assertEquals("Riverside Counselling", view.providerName);
    assertEquals("9 River Road, Springfield", view.providerAddress);
    // A new referral reads back at version 1, and after one modify the next test sees 2.
    assertEquals(1, view.versionNo);
  }

  @Test
  void modifyStoresTheChangesAndRefusesAStaleVersion() {
    long id = createReferral(providerID);
    LiteProviderReferralModifyDetails details = new LiteProviderReferralModifyDetails();
    details.liteReferralID = id;
    // view is called twice, so versionNo and dtls come from separate reads; the second read's dtls
    // is changed in place and sent back.
    details.versionNo = view(id).versionNo;
    details.dtls = view(id).dtls;
    details.dtls.firstName = "Janet";
    details.dtls.homePhoneNumber = "555-0203";
    details.dtls.workPhoneNumber = "555-0201";
    details.dtls.mobilePhoneNumber = "555-0202";
    details.dtls.emailAddress = "janet@example.org";
    // The address goes in as raw tagged address data, and the view later shows it untagged as 2
    // High Street.
    details.dtls.address = "ADD1=2 High Street";
    details.dtls.additionalInformation = "No interpreter needed.";
    facade.modifyLiteProviderReferral(details);

    LiteProviderReferralViewDetails view = view(id);
    assertEquals("Janet", view.dtls.firstName);
    assertEquals("555-0201 555-0202 555-0203", view.dtls.workPhoneNumber + " "
      + view.dtls.mobilePhoneNumber + " " + view.dtls.homePhoneNumber);
    assertEquals("janet@example.org", view.dtls.emailAddress);
    assertEquals("2 High Street", view.clientAddress);
    assertEquals("No interpreter needed.", view.dtls.additionalInformation);
    assertEquals(2, view.versionNo);

    // details still carries version 1 from before the first modify, so this second modify is
    // stale: it must throw AppException and leave the first name as Janet.
    details.dtls.firstName = "Jean";
    assertThrows(AppException.class, () -> facade.modifyLiteProviderReferral(details));
    assertEquals("Janet", view(id).dtls.firstName);
  }

  @Test
  void deleteCancelsTheReferral() {
    long id = createReferral(providerID);
    // idVersionNo reads the current version first, so the delete is not stale.
    facade.deleteLiteProviderReferral(idVersionNo(id));

    LiteReferralDtls base = Database.read("LiteReferral", id, null);
    // The row is still there after the delete and can be read, with its status set to CANCELLED.
    assertEquals(LITEREFERRALSTATUSEntry.CANCELLED.getCode(), base.status);
  }

  @Test
  void sendMailsTheProviderAndMarksTheReferralSent() throws Exception {
    long id = createReferral(providerID);
    facade.sendLiteProviderReferral(idVersionNo(id));

    MimeMessage[] mails = greenMail.getReceivedMessages();
    assertEquals(1, mails.length);
    // The recipient is the provider's address, the same one getProviderServiceOfferingDetails
    // gives as provideEmailAddress.
    assertEquals("intake@riverside.example", mails[0].getAllRecipients()[0].toString());
    assertEquals("Provider Referral", mails[0].getSubject());
    // The body is compared after CRLF line ends are turned into LF, because mail is sent with
    // CRLF. The client address appears on one line, as in the view, and the letter is signed John
    // Smith for user jsmith.
    assertEquals("Dear Riverside Counselling,\n\n"
      + "Jane Doe has been referred to you for Family Counselling.\n\n"
      + "Client contact details:\nWork phone: 555-0101\nMobile phone: 555-0102\n"
      + "Home phone: 555-0103\nEmail: jane@example.org\nAddress: 1 Main Street, Springfield\n\n"
      + "Additional information: Needs an interpreter.\n\nYours sincerely,\nJohn Smith",
      GreenMailUtil.getBody(mails[0]).replace("\r\n", "\n"));
    LiteReferralDtls base = Database.read("LiteReferral", id, null);
    assertEquals(LITEREFERRALSTATUSEntry.SENT.getCode(), base.status);
  }

  @Test
  void sendRefusesAProviderWithoutEmailAddress() {
    long id = createReferral(providerWithoutEmailID);

    InformationalException e = assertThrows(InformationalException.class,
      () -> facade.sendLiteProviderReferral(idVersionNo(id)));
    assertEquals("The referral cannot be sent because the provider has no email address.",
      e.getMessage());
    // No mail was sent and the status is still UNSENT, so the refusal comes before both the mail
    // and the status change.
    assertEquals(0, greenMail.getReceivedMessages().length);
    LiteReferralDtls base = Database.read("LiteReferral", id, null);
    assertEquals(LITEREFERRALSTATUSEntry.UNSENT.getCode(), base.status);
  }

  @Test
  void searchProviderNarrowsByNameSpecialtiesAndCategory() {
    LiteReferralProviderSearchCriteria criteria = new LiteReferralProviderSearchCriteria();
    criteria.concernRoleID = personID;
    criteria.serviceOfferingID = serviceOfferingID;
    criteria.actionControlID = WIZARDACTIONCONTROLID.NEXT;
    // With the wizard's NEXT action the facade lists no providers; the search runs once the action
    // is SEARCH.
    assertEquals(0, facade.searchProvider(criteria).dtls.items().length);

    criteria.actionControlID = WIZARDACTIONCONTROLID.SEARCH;
    // No criterion narrows yet, so both providers that offer the service come back, in this order.
    assertArrayEquals(new String[] {"Riverside Counselling", "Hillside Clinic"}, names(criteria));
    // Name matching ignores case, so RIVER finds Riverside Counselling.
    criteria.name = "RIVER";
    assertArrayEquals(new String[] {"Riverside Counselling"}, names(criteria));
    // An empty name and an empty specialty string do not narrow the search, so each criterion is
    // tested on its own.
    criteria.name = "";
    // Specialties are tab-separated and a provider passes if it has any one of them, so SP2 keeps
    // Hillside Clinic even though SP9 matches nothing.
    criteria.providerSpecialtiesTabbedString = "SP2\tSP9";
    assertArrayEquals(new String[] {"Hillside Clinic"}, names(criteria));
    criteria.providerSpecialtiesTabbedString = "";
    // Category PTN1 keeps Riverside Counselling and drops Hillside Clinic.
    criteria.category = "PTN1";
    assertArrayEquals(new String[] {"Riverside Counselling"}, names(criteria));
  }

  @Test
  void getProviderSpecialityCodesAsListListsTheSpecialtyCodetable() {
    assertArrayEquals(new Object[] {"SP1", "SP2"},
      facade.getProviderSpecialityCodesAsList().specialtyCodes.items());
  }

  @Test
  void readWizardDetailsNamesTheWizardMenu() {
    assertEquals("AddProviderReferral.properties", facade.readWizardDetails().wizardMenu);
  }

  @Test
  void validateProviderSkipsASearchAndRefusesNoProvider() {
    ProviderServiceKey key = new ProviderServiceKey();
    key.actionControlID = WIZARDACTIONCONTROLID.SEARCH;
    // With SEARCH the check passes even though no provider is set.
    facade.validateProvider(key);
    key.actionControlID = WIZARDACTIONCONTROLID.NEXT;
    // With NEXT and no provider (the key's id is still 0) the check refuses with an informational
    // message.
    InformationalException e =
      assertThrows(InformationalException.class, () -> facade.validateProvider(key));
    assertEquals("A provider must be selected.", e.getMessage());
    key.providerConcernRoleID = providerID;
    facade.validateProvider(key);
  }

  @Test
  void validateServiceSkipsASearchAndRefusesNoService() {
    ProviderServiceKey key = new ProviderServiceKey();
    key.actionControlID = WIZARDACTIONCONTROLID.SEARCH;
    // As with the provider check, SEARCH passes with no service set, while NEXT then refuses.
    facade.validateService(key);
    key.actionControlID = WIZARDACTIONCONTROLID.NEXT;
    InformationalException e =
      assertThrows(InformationalException.class, () -> facade.validateService(key));
    assertEquals("A service must be selected.", e.getMessage());
    key.serviceOfferingID = serviceOfferingID;
    facade.validateService(key);
  }

  @Test
  void getProviderServiceOfferingDetailsReadsProviderAndService() {
    ProviderServiceKey key = new ProviderServiceKey();
    key.providerConcernRoleID = providerID;
    key.serviceOfferingID = serviceOfferingID;
    ProviderServiceOfferingDetails details = facade.getProviderServiceOfferingDetails(key);

    // Unlike the view and the mail, the address lines here stay separate, joined by a newline.
    assertEquals("9 River Road\nSpringfield", details.providerAddress);
    assertEquals("intake@riverside.example", details.provideEmailAddress);
    assertEquals("Family Counselling", details.serviceOfferingName);
  }

  @Test
  void getExistingClientDetailsReadsAPersonOrAProspectPerson() {
    LiteProviderReferralDetails person = facade.getExistingClientDetails(clientKey(personID));
    assertEquals("Jane Doe", person.firstName + " " + person.lastName);
    // The address comes back as raw tagged data, one KEY=value pair per line; the view and the
    // mail show it as a single line.
    assertEquals("ADD1=1 Main Street\nCITY=Springfield", person.address);
    assertEquals("jane@example.org", person.emailAddress);
    assertEquals("555-0101 555-0102 555-0103",
      person.workPhoneNumber + " " + person.mobilePhoneNumber + " " + person.homePhoneNumber);

    // A prospect person, put with surname Roe, is also resolved to a name and a home phone.
    LiteProviderReferralDetails prospect = facade.getExistingClientDetails(
      clientKey(LiteReferralExample.putClient(CONCERNROLETYPE.PROSPECTPERSON, "Roe")));
    assertEquals("Jane Roe", prospect.firstName + " " + prospect.lastName);
    assertEquals("555-0103", prospect.homePhoneNumber);
  }

  /**
   * Starts from the example person's stored details, so name, phones, email and address come
   * pre-filled. It then sets the given provider and the example service. The new id is taken from
   * LiteReferralExample.lastReferralID, not from the create call.
   */
  private long createReferral(long referredToID) {
    LiteProviderReferralDetails details = facade.getExistingClientDetails(clientKey(personID));
    details.concernRoleID = personID;
    details.providerConcernRoleID = referredToID;
    details.serviceOfferingID = serviceOfferingID;
    details.additionalInformation = "Needs an interpreter.";
    facade.createLiteProviderReferral(details);
    return LiteReferralExample.lastReferralID();
  }

  private LiteProviderReferralViewDetails view(long id) {
    LiteProviderReferralKey key = new LiteProviderReferralKey();
    key.liteReferralID = id;
    return facade.viewLiteProviderReferral(key);
  }

  /**
   * Reads the current version through a view, so delete and send get the version that is stored
   * now.
   */
  private LiteReferralIDVersonNo idVersionNo(long id) {
    LiteReferralIDVersonNo key = new LiteReferralIDVersonNo();
    key.liteReferralID = id;
    key.versionNo = view(id).versionNo;
    return key;
  }

  private static ConcernRoleKey clientKey(long concernRoleID) {
    ConcernRoleKey key = new ConcernRoleKey();
    key.concernRoleID = concernRoleID;
    return key;
  }

  /**
   * Each found item is cast to LiteReferralProviderSearchResults, because the test reads items()
   * as plain objects; the order of the search is kept so the array comparisons can check it.
   */
  private String[] names(LiteReferralProviderSearchCriteria criteria) {
    return Arrays.stream(facade.searchProvider(criteria).dtls.items())
      .map(found -> ((LiteReferralProviderSearchResults) found).name).toArray(String[]::new);
  }
}
