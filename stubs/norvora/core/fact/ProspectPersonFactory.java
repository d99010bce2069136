// Stand-in for the host application's core module: makes the ProspectPerson entity.
package norvora.core.fact;

import norvora.core.intf.ProspectPerson;

public final class ProspectPersonFactory {

  private ProspectPersonFactory() {
  }

  public static ProspectPerson newInstance() {
    return new ProspectPerson() { };
  }
}
