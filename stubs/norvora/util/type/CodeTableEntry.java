// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.type;

/**
 * One code of a codetable.
 */
public class CodeTableEntry {

  private final String code;

  public CodeTableEntry(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}
