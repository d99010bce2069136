// Stand-in for the host application's core module: makes the Person entity.
package norvora.core.fact;

import norvora.core.intf.Person;

public final class PersonFactory {

  private PersonFactory() {
  }

  public static Person newInstance() {
    return new Person() { };
  }
}
