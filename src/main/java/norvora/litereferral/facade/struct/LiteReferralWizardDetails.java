package norvora.litereferral.facade.struct;

/**
 * The lite referral wizard's details.
 */
public class LiteReferralWizardDetails {
  public String wizardMenu = "";
}
