// Stand-in for the host application's codetables: the concern role types.
package norvora.codetable;

public final class CONCERNROLETYPE {

  public static final String PERSON = "RL1";
  public static final String PROSPECTPERSON = "RL2";

  private CONCERNROLETYPE() {
  }
}
