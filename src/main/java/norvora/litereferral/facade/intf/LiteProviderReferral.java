package norvora.litereferral.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.struct.ProviderSpecialtyList;
import norvora.litereferral.entity.struct.LiteProviderReferralKey;
import norvora.litereferral.facade.struct.LiteProviderReferralDetails;
import norvora.litereferral.facade.struct.LiteProviderReferralModifyDetails;
import norvora.litereferral.facade.struct.LiteProviderReferralViewDetails;
import norvora.litereferral.facade.struct.LiteReferralIDVersonNo;
import norvora.litereferral.facade.struct.LiteReferralProviderSearchCriteria;
import norvora.litereferral.facade.struct.LiteReferralProviderSearchResultsList;
import norvora.litereferral.facade.struct.LiteReferralWizardDetails;
import norvora.litereferral.facade.struct.ProviderServiceKey;
import norvora.litereferral.facade.struct.ProviderServiceOfferingDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Lite Provider Referral is a simple type of referral where a provider is
 * linked with a service offering. Once all required details are entered the
 * referral can be sent electronically to the provider.
 */
@BizInterface (BizInterfaceType.FACADE)
@AccessLevel (AccessLevelType.EXTERNAL)
public interface LiteProviderReferral {

  /**
   * Creates a lite provider referral.
   *
   * @param liteProviderReferralDetails
   *     parameter object containing Lite Provider referral details
   *
   */
  public void
    createLiteProviderReferral(LiteProviderReferralDetails liteProviderReferralDetails)
      throws AppException, InformationalException;

  /**
   * Modifies a lite provider referral.
   *
   * @param liteProviderReferralModifyDetails
   *     parameter object containing Lite Provider referral details
   */
  public void
    modifyLiteProviderReferral(LiteProviderReferralModifyDetails liteProviderReferralModifyDetails)
      throws AppException, InformationalException;

  /**
   * Deletes a lite provider referral.
   *
   * @param liteReferralIDVersonNo
   *     parameter object containing Lite referral IDVersonNo details
   */
  public void
    deleteLiteProviderReferral(LiteReferralIDVersonNo liteReferralIDVersonNo)
      throws AppException, InformationalException;

  /**
   * Retrieve the details of an existing Lite provider referral
   *
   * @param liteProviderReferralKey
   *     The liteProviderReferralKey holding the referral ID
   *
   * @return A liteProviderReferralViewDetails holding the details of the referral
   * corresponding to the given ID
   */
  public LiteProviderReferralViewDetails viewLiteProviderReferral(
    LiteProviderReferralKey liteProviderReferralKey)
    throws AppException, InformationalException;

  /**
   * Search for a provider based on the search criteria.
   *
   * @param liteReferralProviderSearchCriteria
   *     parameter object containing Lite Provider Referral Search Criteria
   *
   */
  public LiteReferralProviderSearchResultsList
    searchProvider(LiteReferralProviderSearchCriteria liteReferralProviderSearchCriteria)
      throws AppException, InformationalException;

  /**
   * Get all the provider specialties available as a list.
   *
   * @return ProviderSpecialtyList stores list of all provider specialty.
   *
   */
  public ProviderSpecialtyList getProviderSpecialityCodesAsList()
    throws AppException, InformationalException;

  /**
   * Retrieve the details of all Lite referral to generate Lite referral wizard
   *
   * @return A LiteReferralWizardDetails holding all the lite referral data.
   */
  public LiteReferralWizardDetails readWizardDetails()
    throws AppException, InformationalException;

  /**
   * validates provider after select
   *
   * @param providerServiceKey
   *     parameter object containing provider service details
   */
  public void
    validateProvider(ProviderServiceKey providerServiceKey)
      throws AppException, InformationalException;

  /**
   * Sends a Lite Provider referral.
   *
   * @param liteReferralIDVersonNo
   *     parameter object containing Lite Provider referral details
   */
  public void
    sendLiteProviderReferral(LiteReferralIDVersonNo liteReferralIDVersonNo)
      throws AppException, InformationalException;

  /**
   * validates service offering after select
   *
   * @param providerServiceKey
   *     parameter object containing provider service details
   */
  public void
    validateService(ProviderServiceKey providerServiceKey)
      throws AppException, InformationalException;

  /**
   * Retrieve the details of provider service offering to generate Lite referral wizard
   *
   * @return A ProviderServiceOfferingDetails holding all the lite referral data.
   */
  public ProviderServiceOfferingDetails getProviderServiceOfferingDetails(
    ProviderServiceKey providerServiceKey)
    throws AppException, InformationalException;

  /**
   * retrieves the existing client details
   *
   * @param concernRoleKey
   *     parameter object containing concern role details
   *
   * @return A LiteProviderReferralDetails holding the data.
   */
  public LiteProviderReferralDetails getExistingClientDetails(
    ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException;
}
