package norvora.intake.codetable;

/**
 * Codes of the lite referral type codetable.
 */
public final class LITEREFERRALTYPE {

  public static final String PROVIDER = "LRT1";

  private LITEREFERRALTYPE() {
  }
}
