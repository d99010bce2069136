/*
 * Creates, shows, modifies, cancels and sends lite provider referrals for a client, and backs the
 * referral wizard with provider search, specialty and detail lookups and selection checks.
 * Creation first saves the client's phone numbers, email and address through the core maintain
 * interfaces. It then loads each record back through a DAO using the ID written into the details
 * struct, and links them all to one new referral before a single insert. Modification rewrites
 * only the contact records whose value changed. Modification, cancellation and sending all pass
 * along the version number the caller got from the view. The constructor fills every DAO and
 * helper field from the shared injector before any method runs.
 */
package norvora.litereferral.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.WIZARDACTIONCONTROLID;
import norvora.codetable.impl.PHONETYPEEntry;
import norvora.codetable.impl.PROXIMITYDISTANCEEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.AlternateNameFactory;
import norvora.core.fact.EmailAddressFactory;
import norvora.core.fact.MaintainEmailAddressFactory;
import norvora.core.fact.MaintainPhoneNumberFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.fact.PhoneNumberFactory;
import norvora.core.fact.ProspectPersonFactory;
import norvora.core.intf.Address;
import norvora.core.intf.AlternateName;
import norvora.core.intf.MaintainEmailAddress;
import norvora.core.intf.MaintainPhoneNumber;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.AlternateNameDtls;
import norvora.core.struct.AlternateNameKey;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.EmailAddressDtls;
import norvora.core.struct.EmailAddressKey;
import norvora.core.struct.MaintainEmailAddressDetails;
import norvora.core.struct.PersonKey;
import norvora.core.struct.PhoneNumberDetails;
import norvora.core.struct.PhoneNumberDtls;
import norvora.core.struct.PhoneNumberKey;
import norvora.core.struct.ProspectPersonDtls;
import norvora.core.struct.ProspectPersonKey;
import norvora.cpm.facade.struct.ProviderSpecialtyList;
import norvora.cpm.facade.struct.ServiceProviderDetails;
import norvora.cpm.facade.struct.ServiceProviderDetailsList;
import norvora.cpm.util.impl.ServiceProviderSearchHelper;
import norvora.intake.codetable.impl.LITEREFERRALTYPEEntry;
import norvora.litereferral.entity.struct.LiteProviderReferralKey;
import norvora.litereferral.facade.struct.LiteProviderReferralDetails;
import norvora.litereferral.facade.struct.LiteProviderReferralModifyDetails;
import norvora.litereferral.facade.struct.LiteProviderReferralViewDetails;
import norvora.litereferral.facade.struct.LiteReferralIDVersonNo;
import norvora.litereferral.facade.struct.LiteReferralProviderSearchCriteria;
import norvora.litereferral.facade.struct.LiteReferralProviderSearchResults;
import norvora.litereferral.facade.struct.LiteReferralProviderSearchResultsList;
import norvora.litereferral.facade.struct.LiteReferralWizardDetails;
import norvora.litereferral.facade.struct.ProviderServiceKey;
import norvora.litereferral.facade.struct.ProviderServiceOfferingDetails;
import norvora.litereferral.impl.LiteProviderReferralDAO;
import norvora.message.impl.LITEPROVIDERREFERRALExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.impl.PhoneNumberDAO;
import norvora.piwrapper.impl.AddressDAO;
import norvora.piwrapper.impl.EmailAddress;
import norvora.piwrapper.impl.EmailAddressDAO;
import norvora.piwrapper.participantmanager.impl.ConcernRolePhoneNumber;
import norvora.piwrapper.participantmanager.impl.ConcernRolePhoneNumberDAO;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderSpecialtyTypeEntry;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.CodeTable;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Facade for maintaining lite provider referral information.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class LiteProviderReferral extends
  norvora.litereferral.facade.base.LiteProviderReferral {

  /**
   * Used for both the specialty code list and the provider search around a client's address.
   */
  @Inject
  private ServiceProviderSearchHelper serviceProviderSearchHelper;

  @Inject
  private ProviderDAO providerDAO;

  @Inject
  private ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  private AddressDAO addressDAO;

  @Inject
  private EmailAddressDAO emailAddressDAO;

  @Inject
  private ConcernRoleDAO concernRoleDAO;

  @Inject
  private ConcernRolePhoneNumberDAO concernRolePhoneNumberDAO;

  @Inject
  private LiteProviderReferralDAO liteProviderReferralDAO;

  @Inject
  private PhoneNumberDAO phoneNumberDAO;

  @Inject
  private UserDAO userDAO;

  /**
   * Injects the dependencies of this facade.
   */
  public LiteProviderReferral() {

    // Populates the @Inject fields through the shared injector; every method below dereferences
    // them.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void createLiteProviderReferral(LiteProviderReferralDetails details)
    throws AppException, InformationalException {

    // The referral exists only in memory until insert() at the end of this method, after all links
    // are set.
    norvora.litereferral.impl.LiteProviderReferral liteProviderReferral =
      this.liteProviderReferralDAO
        .newInstance();

    // setting home phone
    MaintainPhoneNumber maintainPhoneNumber =
      MaintainPhoneNumberFactory.newInstance();

    // Each phone number gets its own details struct, so each creation yields a separate record
    // with its own ID, while the one maintainPhoneNumber instance is reused.
    PhoneNumberDetails homePhoneNumberDetails = new PhoneNumberDetails();
    homePhoneNumberDetails.phoneNumber = details.homePhoneNumber;

    maintainPhoneNumber.createPhoneNumber(homePhoneNumberDetails);

    // The get relies on createPhoneNumber having written the new phoneNumberID into
    // homePhoneNumberDetails; the work and mobile numbers below follow the same create-then-load
    // pattern.
    liteProviderReferral.setHomePhoneNumber(
      this.phoneNumberDAO
        .get(homePhoneNumberDetails.phoneNumberID));

    // setting work phone

    PhoneNumberDetails workPhoneNumberDetails = new PhoneNumberDetails();

    workPhoneNumberDetails.phoneNumber = details.workPhoneNumber;

    maintainPhoneNumber.createPhoneNumber(workPhoneNumberDetails);

    liteProviderReferral.setWorkPhoneNumber(
      this.phoneNumberDAO
        .get(workPhoneNumberDetails.phoneNumberID));
    // setting mobile phone
    PhoneNumberDetails mobilePhoneNumberDetails = new PhoneNumberDetails();

    mobilePhoneNumberDetails.phoneNumber = details.mobilePhoneNumber;

    maintainPhoneNumber.createPhoneNumber(mobilePhoneNumberDetails);

    liteProviderReferral.setMobilePhoneNumber(
      this.phoneNumberDAO
        .get(mobilePhoneNumberDetails.phoneNumberID));

    // email address
    MaintainEmailAddress maintainEmailAddress =
      MaintainEmailAddressFactory.newInstance();

    MaintainEmailAddressDetails maintainEmailAddressDetails =
      new MaintainEmailAddressDetails();
    maintainEmailAddressDetails.emailAddress = details.emailAddress;
    // The following DAO get reads emailAddressID from this same struct after the create call, so
    // the struct must be the one passed here.
    maintainEmailAddress
      .createEmailAddress(maintainEmailAddressDetails);

    liteProviderReferral.setEmailAddress(
      this.emailAddressDAO
        .get(maintainEmailAddressDetails.emailAddressID));

    // address
    Address address = AddressFactory.newInstance();

    AddressDtls addressDtls = new AddressDtls();
    addressDtls.addressData = details.address;
    // Insert is expected to fill addressDtls.addressID, which is then used to load the address
    // wrapper the referral links to.
    address.insert(addressDtls);

    liteProviderReferral
      .setAddress(
        this.addressDAO
          .get(addressDtls.addressID));
    // setting concernRole

    ConcernRole concernRole = this.concernRoleDAO
      .get(details.concernRoleID);
    // The client concern role is looked up by the given ID and linked as the referral's subject.
    liteProviderReferral.setConcernRole(concernRole);

    // setting name
    liteProviderReferral.setFirstName(details.firstName);
    liteProviderReferral.setLastName(details.lastName);
    liteProviderReferral.setAdditionalInformation(
      details.additionalInformation);

    // The type is always provider for referrals created through this facade.
    liteProviderReferral.setType(LITEREFERRALTYPEEntry.PROVIDER);

    // The referrer is the user running the current transaction, not a value from the caller.
    User referredBy = this.userDAO
      .get(TransactionInfo.getProgramUser());
    liteProviderReferral.setReferredBy(referredBy);
    ServiceOffering serviceOffering = this.serviceOfferingDAO
      .get(details.serviceOfferingID);
    // The referral's display name is copied from the service offering's name at creation time.
    liteProviderReferral.setReferralName(serviceOffering.getName());

    // A provider ID of 0 means no provider was chosen, so the provider link is left unset.
    if (details.providerConcernRoleID != 0) {
      Provider provider = this.providerDAO
        .get(details.providerConcernRoleID);
      liteProviderReferral.setProvider(provider);
    }

    if (details.serviceOfferingID != 0) {
      liteProviderReferral.setServiceOffering(
        this.serviceOfferingDAO
          .get(details.serviceOfferingID));
    }

    // Persists the referral with all links set above; the contact records were already saved by
    // the earlier create and insert calls.
    liteProviderReferral.insert();
  }

  @Override
  public ProviderSpecialtyList getProviderSpecialityCodesAsList()
    throws AppException, InformationalException {

    return serviceProviderSearchHelper
      .getProviderSpecialityCodesAsList();
  }

  @Override
  public LiteReferralWizardDetails readWizardDetails()
    throws AppException, InformationalException {

    LiteReferralWizardDetails liteReferralWizardDetails =
      new LiteReferralWizardDetails();
    // The wizard menu is a fixed properties resource name; no input affects it.
    liteReferralWizardDetails.wizardMenu = "AddProviderReferral.properties";

    return liteReferralWizardDetails;
  }

  @Override
  public LiteReferralProviderSearchResultsList searchProvider(
    LiteReferralProviderSearchCriteria details)
    throws AppException, InformationalException {

    LiteReferralProviderSearchResultsList searchResultsList =
      new LiteReferralProviderSearchResultsList();
    // When the wizard's Next action is pressed the search is skipped and an empty list is
    // returned, so moving forward does not re-run the provider search. actionControlID must not be
    // null here.
    if (details.actionControlID
      .equalsIgnoreCase(WIZARDACTIONCONTROLID.NEXT)) {
      return searchResultsList;
    }

    // Stays empty when no specialties were selected, and is then passed to the search helper
    // unchanged.
    List<ProviderSpecialtyTypeEntry> specialties = new ArrayList<>();

    if (!StringHelper.isEmpty(details.providerSpecialtiesTabbedString)) {
      /*
       * Tabbed string will contain values separated by tab characters. They
       * are translated into a list of ProviderSpecialtyTypeEntry values.
       */
      String[] specialtyCodes =
        details.providerSpecialtiesTabbedString.split("\t");

      // For example, two codes joined by one tab split into two strings and add two specialty
      // entries in the same order.
      for (String specialtyCode : specialtyCodes) {
        specialties.add(ProviderSpecialtyTypeEntry
          .get(specialtyCode));
      }
    }

    ServiceOffering serviceOffering = this.serviceOfferingDAO
      .get(details.serviceOfferingID);

    // The search is centred on the client's primary address: concern role, then its primary
    // address ID, then the address wrapper. The proximity code is converted to its code table
    // entry and the name text is passed through as given.
    ServiceProviderDetailsList providerDetailsList =
      serviceProviderSearchHelper.listProvidersForServiceOffering(
        serviceOffering,
        addressDAO
          .get(this.concernRoleDAO
            .get(details.concernRoleID).getPrimaryAddressID()),
        specialties, PROXIMITYDISTANCEEntry.get(details.proximity),
        details.name);

    // The selected category is mapped to its parent code in the provider type name table, and
    // providers are filtered against that parent code rather than the category itself.
    String parentCode = CodeTable.getParentCode(
      ProviderTypeNameEntry.TABLENAME, details.category);

    for (int i = 0; i < providerDetailsList.providerDetails.items().length; i++) {
      LiteReferralProviderSearchResults searchResults =
        new LiteReferralProviderSearchResults();

      ServiceProviderDetails serviceProviderDetails =
        providerDetailsList.providerDetails.item(i);

      // A null or empty parent code disables the category filter, so every provider returned by
      // the helper is kept; otherwise providerCategory must match ignoring case.
      if (parentCode == null || parentCode.equals("")
        || parentCode.equalsIgnoreCase(serviceProviderDetails.providerCategory)) {
        searchResults.providerConcernRoleID =
          serviceProviderDetails.providerID;
        searchResults.address =
          serviceProviderDetails.providerAddress;
        searchResults.distance =
          serviceProviderDetails.proximity;
        searchResults.specialities =
          serviceProviderDetails.providerSpecialties;
        searchResults.category =
          serviceProviderDetails.providerCategory;
        searchResults.name =
          serviceProviderDetails.providerName;
        // Only providers that passed the category check are added, so the result can be shorter
        // than the helper's list.
        searchResultsList.dtls.addRef(searchResults);
      }
    }

    return searchResultsList;

  }

  @Override
  public LiteProviderReferralViewDetails viewLiteProviderReferral(
    LiteProviderReferralKey key)
    throws AppException, InformationalException {

    LiteProviderReferralViewDetails liteProviderReferralViewDetails =
      new LiteProviderReferralViewDetails();

    // Each optional link is checked for null below; fields for absent links keep the defaults of
    // the new view struct.
    norvora.litereferral.impl.LiteProviderReferral liteProviderReferral =
      this.liteProviderReferralDAO
        .get(key.liteReferralID);

    // name
    liteProviderReferralViewDetails.dtls.firstName =
      liteProviderReferral.getFirstName();

    liteProviderReferralViewDetails.dtls.lastName =
      liteProviderReferral.getLastName();
    // additionalInformation
    liteProviderReferralViewDetails.dtls.additionalInformation =
      liteProviderReferral.getAdditionalInformation();

    // address
    if (liteProviderReferral.getAddress() != null) {
      // The client address is returned twice: here as a one-line display string and, further down,
      // as raw address data in dtls for editing.
      liteProviderReferralViewDetails.clientAddress =
        liteProviderReferral.getAddress().getOneLineAddressString();
    }

    if (liteProviderReferral.getEmailAddress() != null) {
      liteProviderReferralViewDetails.dtls.emailAddress =
        liteProviderReferral.getEmailAddress().getEmail();
    }

    if (liteProviderReferral.getHomePhoneNumber() != null) {
      liteProviderReferralViewDetails.dtls.homePhoneNumber =
        liteProviderReferral.getHomePhoneNumber().getNumber();
    }

    if (liteProviderReferral.getMobilePhoneNumber() != null) {
      liteProviderReferralViewDetails.dtls.mobilePhoneNumber =
        liteProviderReferral.getMobilePhoneNumber().getNumber();
    }

    if (liteProviderReferral.getProvider() != null) {
      // The provider's address is looked up by its primary address ID and shown as a one-line
      // string together with the provider name.
      liteProviderReferralViewDetails.providerAddress =
        this.addressDAO.get(
          liteProviderReferral.getProvider().getPrimaryAddressID())
            .getOneLineAddressString();
      liteProviderReferralViewDetails.providerName =
        liteProviderReferral.getProvider().getName();
    }

    if (liteProviderReferral.getWorkPhoneNumber() != null) {
      liteProviderReferralViewDetails.dtls.workPhoneNumber =
        liteProviderReferral.getWorkPhoneNumber().getNumber();
    }

    if (liteProviderReferral.getAddress() != null) {
      liteProviderReferralViewDetails.dtls.address =
        liteProviderReferral.getAddress().getAddressData();
    }

    // The version number is returned so the caller can pass it back to modify, delete or send for
    // this referral.
    liteProviderReferralViewDetails.versionNo =
      liteProviderReferral.getVersionNo();

    return liteProviderReferralViewDetails;
  }

  @Override
  public void deleteLiteProviderReferral(LiteReferralIDVersonNo details)
    throws AppException, InformationalException {

    norvora.litereferral.impl.LiteProviderReferral liteProviderReferral =
      this.liteProviderReferralDAO
        .get(details.liteReferralID);

    // Passes the caller's version number, as returned by viewLiteProviderReferral, to cancel on
    // the loaded referral.
    liteProviderReferral.cancel(details.versionNo);
  }

  @Override
  public void modifyLiteProviderReferral(
    LiteProviderReferralModifyDetails details)
    throws AppException, InformationalException {

    norvora.litereferral.impl.LiteProviderReferral liteProviderReferral =
      this.liteProviderReferralDAO
        .get(details.liteReferralID);

    norvora.core.intf.PhoneNumber phoneNumber =
      PhoneNumberFactory.newInstance();

    // Zero means the referral has no linked record of that kind; each block below runs only for
    // links that exist, and new values for absent links are not saved anywhere.
    long addressID = 0l;
    long homePhoneNumberID = 0;
    long workPhoneNumberID = 0l;
    long emailAddressID = 0l;
    long mobilePhoneNumberID = 0l;

    if (liteProviderReferral.getAddress() != null) {
      addressID = liteProviderReferral.getAddress().getID();
    }
    if (liteProviderReferral.getHomePhoneNumber() != null) {
      homePhoneNumberID =
        liteProviderReferral.getHomePhoneNumber().getID();
    }

    if (liteProviderReferral.getMobilePhoneNumber() != null) {
      mobilePhoneNumberID = liteProviderReferral
        .getMobilePhoneNumber().getID();
    }

    if (liteProviderReferral.getWorkPhoneNumber() != null) {
      workPhoneNumberID =
        liteProviderReferral.getWorkPhoneNumber().getID();
    }

    if (liteProviderReferral.getEmailAddress() != null) {
      emailAddressID =
        liteProviderReferral.getEmailAddress().getID();
    }

    if (addressID != 0) {

      norvora.core.intf.Address address = AddressFactory.newInstance();

      AddressKey addressKey = new AddressKey();
      // The ID is read back through the address DAO, giving the same ID that was found on the
      // referral's address link.
      addressKey.addressID = this.addressDAO
        .get(liteProviderReferral.getAddress().getID()).getID();

      AddressDtls addressDtls = address.read(addressKey);

      // The address record is rewritten only when the submitted data differs from the stored data,
      // so an unchanged address causes no modify call.
      if (!addressDtls.addressData.equals(details.dtls.address)) {
        addressDtls.addressData = details.dtls.address;
        address.modify(addressKey, addressDtls);
      }

    }

    if (homePhoneNumberID != 0) {
      PhoneNumberKey phoneNumberKey = new PhoneNumberKey();
      phoneNumberKey.phoneNumberID = homePhoneNumberID;

      // Reading the full record first keeps its other fields as stored; only phoneNumber is
      // replaced before modify.
      PhoneNumberDtls phoneNumberDtls = phoneNumber.read(phoneNumberKey);

      // Compares the number on the referral's linked phone with the submitted value; for example
      // stored and submitted values that are equal skip the modify call entirely. The mobile and
      // work blocks below apply the same rule.
      if (!liteProviderReferral.getHomePhoneNumber().getNumber()
        .equals(details.dtls.homePhoneNumber)) {
        phoneNumberDtls.phoneNumber = details.dtls.homePhoneNumber;
        phoneNumber.modify(phoneNumberKey, phoneNumberDtls);
      }

    }
    if (mobilePhoneNumberID != 0) {
      PhoneNumberKey phoneNumberKey = new PhoneNumberKey();
      phoneNumberKey.phoneNumberID = mobilePhoneNumberID;

      PhoneNumberDtls phoneNumberDtls = phoneNumber.read(phoneNumberKey);

      if (!liteProviderReferral.getMobilePhoneNumber().getNumber()
        .equals(details.dtls.mobilePhoneNumber)) {

        phoneNumberDtls.phoneNumber = details.dtls.mobilePhoneNumber;
        phoneNumber.modify(phoneNumberKey, phoneNumberDtls);
      }

    }
    if (workPhoneNumberID != 0) {
      PhoneNumberKey phoneNumberKey = new PhoneNumberKey();
      phoneNumberKey.phoneNumberID = workPhoneNumberID;

      PhoneNumberDtls phoneNumberDtls = phoneNumber.read(phoneNumberKey);

      if (!liteProviderReferral.getWorkPhoneNumber().getNumber()
        .equals(details.dtls.workPhoneNumber)) {

        phoneNumberDtls.phoneNumber = details.dtls.workPhoneNumber;
        phoneNumber.modify(phoneNumberKey, phoneNumberDtls);
      }

    }

    if (emailAddressID != 0) {

      norvora.core.intf.EmailAddress emailAddress =
        EmailAddressFactory.newInstance();

      EmailAddressKey emailAddressKey = new EmailAddressKey();
      emailAddressKey.emailAddressID = emailAddressID;

      // As with phones, the full email record is read so only emailAddress changes when it differs
      // from the linked value.
      EmailAddressDtls emailAddressDtls = emailAddress.read(emailAddressKey);

      if (!liteProviderReferral.getEmailAddress().getEmail()
        .equals(details.dtls.emailAddress)) {
        emailAddressDtls.emailAddress = details.dtls.emailAddress;

        emailAddress.modify(emailAddressKey, emailAddressDtls);

      }

    }

    // Names and additional information are always overwritten, even when unchanged, and are
    // persisted by the modify call that follows.
    liteProviderReferral
      .setAdditionalInformation(details.dtls.additionalInformation);
    liteProviderReferral.setFirstName(details.dtls.firstName);
    liteProviderReferral.setLastName(details.dtls.lastName);

    // Saves the referral's own fields using the caller's version number; the contact records above
    // were already modified separately.
    liteProviderReferral.modify(details.versionNo);
  }

  @Override
  public void sendLiteProviderReferral(LiteReferralIDVersonNo key)
    throws AppException, InformationalException {

    norvora.litereferral.impl.LiteProviderReferral liteProviderReferral =
      this.liteProviderReferralDAO
        .get(key.liteReferralID);

    // Sending is delegated to the referral object with the version number the caller supplied.
    liteProviderReferral.send(key.versionNo);
  }

  @Override
  public ProviderServiceOfferingDetails getProviderServiceOfferingDetails(
    ProviderServiceKey key)
    throws AppException, InformationalException {

    ProviderServiceOfferingDetails providerServiceOfferingDetails =
      new ProviderServiceOfferingDetails();

    Provider provider = this.providerDAO
      .get(key.providerConcernRoleID);

    // A primary address ID of 0 means the provider has none, and providerAddress keeps its
    // default.
    if (provider.getPrimaryAddressID() != 0l) {
      norvora.piwrapper.impl.Address primaryAddress =
        this.addressDAO
          .get(provider.getPrimaryAddressID());
      providerServiceOfferingDetails.providerAddress =
        primaryAddress.getFormattedAddressData();
    }

    // Likewise, an email ID of 0 leaves the email field at its default.
    if (provider.getPrimaryEmailAddressID() != 0l) {
      EmailAddress primaryEmailAddress =
        this.emailAddressDAO
          .get(provider.getPrimaryEmailAddressID());
      providerServiceOfferingDetails.provideEmailAddress =
        primaryEmailAddress.getEmail();
    }

    // The service offering is optional here; an ID of 0 leaves the name unset.
    if (key.serviceOfferingID != 0l) {
      ServiceOffering serviceOffering =
        this.serviceOfferingDAO
          .get(key.serviceOfferingID);

      providerServiceOfferingDetails.serviceOfferingName =
        serviceOffering.getName();
    }

    return providerServiceOfferingDetails;
  }

  @Override
  public LiteProviderReferralDetails getExistingClientDetails(
    ConcernRoleKey key) throws AppException, InformationalException {

    ConcernRole concernRole =
      this.concernRoleDAO.get(key.concernRoleID);
    AlternateName alternateNameObj = AlternateNameFactory.newInstance();

    AlternateNameKey alternateNameKey = new AlternateNameKey();

    // The primary alternate name ID comes from the prospect person record or the person record
    // depending on role type. For any other role type alternateNameKey keeps its default ID and
    // the read below still runs with it.
    if (concernRole.getConcernRoleType().getCode()
      .equals(CONCERNROLETYPE.PROSPECTPERSON)) {
      ProspectPersonKey prospectPersonKey = new ProspectPersonKey();
      prospectPersonKey.concernRoleID = key.concernRoleID;

      ProspectPersonDtls prospectPersonDtls = ProspectPersonFactory
        .newInstance().read(prospectPersonKey);
      alternateNameKey.alternateNameID =
        prospectPersonDtls.primaryAlternateNameID;

    } else if (concernRole.getConcernRoleType().getCode()
      .equals(CONCERNROLETYPE.PERSON)) {

      PersonKey personKey = new PersonKey();
      personKey.concernRoleID = key.concernRoleID;

      alternateNameKey.alternateNameID =
        PersonFactory.newInstance().read(personKey).primaryAlternateNameID;

    }

    AlternateNameDtls alternateNameDtls =
      alternateNameObj.read(alternateNameKey);
    LiteProviderReferralDetails liteProviderReferralDetails =
      new LiteProviderReferralDetails();

    liteProviderReferralDetails.firstName =
      alternateNameDtls.firstForename;
    liteProviderReferralDetails.lastName =
      alternateNameDtls.surname;
    // The primary address is read without a zero check, unlike the email address below.
    liteProviderReferralDetails.address =
      this.addressDAO
        .get(concernRole.getPrimaryAddressID()).getAddressData();

    if (concernRole.getPrimaryEmailAddressID() != 0) {
      liteProviderReferralDetails.emailAddress =
        this.emailAddressDAO
          .get(concernRole.getPrimaryEmailAddressID()).getEmail();
    }

    List<ConcernRolePhoneNumber> phoneNumberList =
      this.concernRolePhoneNumberDAO.searchByConcernRole(concernRole);

    // Phone types map to referral fields: BUSINESS to work, MOBILE to mobile, PERSONAL to home.
    // Other types are ignored, and when a type appears more than once the last number in the list
    // is kept.
    for (ConcernRolePhoneNumber concernRolePhoneNumber : phoneNumberList) {

      if (concernRolePhoneNumber.getType().getCode()
        .equals(PHONETYPEEntry.BUSINESS.getCode())) {
        liteProviderReferralDetails.workPhoneNumber = concernRolePhoneNumber.getPhoneNumber().getNumber();
      }
      if (concernRolePhoneNumber.getType().getCode()
        .equals(PHONETYPEEntry.MOBILE.getCode())) {
        liteProviderReferralDetails.mobilePhoneNumber =
          concernRolePhoneNumber.getPhoneNumber().getNumber();
      }
      if (concernRolePhoneNumber.getType().getCode()
        .equals(PHONETYPEEntry.PERSONAL.getCode())) {
        liteProviderReferralDetails.homePhoneNumber =
          concernRolePhoneNumber.getPhoneNumber().getNumber();
      }

    }

    return liteProviderReferralDetails;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void validateProvider(ProviderServiceKey key)
    throws AppException, InformationalException {

    // The Search action skips this check so the provider search can run before any provider is
    // chosen.
    if (key.actionControlID
      .equalsIgnoreCase(WIZARDACTIONCONTROLID.SEARCH)) {
      return;
    }
    if (key.providerConcernRoleID == 0) {
      // Any other action with no provider selected records an informational error, and
      // failIfErrorsExist then raises the collected errors to the caller.
      ValidationHelper
        .addValidationError(LITEPROVIDERREFERRALExceptionCreator
          .INF_PROVIDER_SEARCH_INVALID_SELECTION());
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void validateService(ProviderServiceKey key)
    throws AppException, InformationalException {

    // Mirrors validateProvider: the Search action is exempt and any other action requires a chosen
    // service offering.
    if (key.actionControlID
      .equalsIgnoreCase(WIZARDACTIONCONTROLID.SEARCH)) {
      return;
    }
    if (key.serviceOfferingID == 0) {
      ValidationHelper
        .addValidationError(LITEPROVIDERREFERRALExceptionCreator
          .INF_SERVICE_OFFERING_INVALID_SELECTION());
      ValidationHelper.failIfErrorsExist();
    }
  }
}
