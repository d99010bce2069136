// Stand-in for the host application's provider module: reads providers.
package norvora.provider.impl;

import norvora.util.dataaccess.Database;

public class ProviderDAO {

  public Provider get(long id) {
    return Database.read("Provider", id, null);
  }
}
