// Stand-in for the host application's codetables: the proximity distances of a search.
package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

public class PROXIMITYDISTANCEEntry extends CodeTableEntry {

  private PROXIMITYDISTANCEEntry(String code) {
    super(code);
  }

  public static PROXIMITYDISTANCEEntry get(String code) {
    return new PROXIMITYDISTANCEEntry(code);
  }
}
