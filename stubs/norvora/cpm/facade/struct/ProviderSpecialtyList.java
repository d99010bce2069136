// Stand-in for the host application's provider management module: the provider specialty codes.
package norvora.cpm.facade.struct;

import norvora.util.type.StructList;

public class ProviderSpecialtyList {
  public StructList<String> specialtyCodes = new StructList<>();
}
