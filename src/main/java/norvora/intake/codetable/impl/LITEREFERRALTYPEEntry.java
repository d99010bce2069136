package norvora.intake.codetable.impl;

import norvora.intake.codetable.LITEREFERRALTYPE;

/**
 * Entries of the lite referral type codetable.
 */
public enum LITEREFERRALTYPEEntry {
  PROVIDER(LITEREFERRALTYPE.PROVIDER);

  private final String code;

  LITEREFERRALTYPEEntry(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}
