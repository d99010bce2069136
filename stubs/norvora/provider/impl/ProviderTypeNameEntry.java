// Stand-in for the host application's provider module: the provider type name codetable.
package norvora.provider.impl;

public final class ProviderTypeNameEntry {

  public static final String TABLENAME = "ProviderTypeName";

  private ProviderTypeNameEntry() {
  }
}
