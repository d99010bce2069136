package norvora.intake.codetable.impl;

/**
 * Entries of the lite referral status codetable.
 */
public enum LITEREFERRALSTATUSEntry {
  UNSENT("LRS1"), SENT("LRS2"), CANCELLED("LRS3");

  private final String code;

  LITEREFERRALSTATUSEntry(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}
