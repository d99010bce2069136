// Stand-in for the host application's codetables: the wizard's action controls.
package norvora.codetable;

public final class WIZARDACTIONCONTROLID {

  public static final String NEXT = "NEXT";
  public static final String SEARCH = "SEARCH";

  private WIZARDACTIONCONTROLID() {
  }
}
