// Stand-in for the host application's core module: makes the AlternateName entity.
package norvora.core.fact;

import norvora.core.intf.AlternateName;

public final class AlternateNameFactory {

  private AlternateNameFactory() {
  }

  public static AlternateName newInstance() {
    return new AlternateName() { };
  }
}
