// Stand-in for the host application's provider module: a code of the provider specialty table.
package norvora.provider.impl;

import norvora.util.type.CodeTableEntry;

public class ProviderSpecialtyTypeEntry extends CodeTableEntry {

  public static final String TABLENAME = "ProviderSpecialtyType";

  private ProviderSpecialtyTypeEntry(String code) {
    super(code);
  }

  public static ProviderSpecialtyTypeEntry get(String code) {
    return new ProviderSpecialtyTypeEntry(code);
  }
}
