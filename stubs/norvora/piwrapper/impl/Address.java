// Stand-in for the host application's piwrapper module: an address, on the core's row. The
// address data holds one "NAME=value" line an address part.
package norvora.piwrapper.impl;

import java.util.Arrays;
import java.util.stream.Collectors;

import norvora.core.struct.AddressDtls;

public class Address {

  private final AddressDtls dtls;

  Address(AddressDtls dtls) {
    this.dtls = dtls;
  }

  public Long getID() {
    return dtls.addressID;
  }

  public String getAddressData() {
    return dtls.addressData;
  }

  public String getOneLineAddressString() {
    return joinParts(", ");
  }

  public String getFormattedAddressData() {
    return joinParts("\n");
  }

  private String joinParts(String separator) {
    return Arrays.stream(dtls.addressData.split("\n"))
      .map(line -> line.substring(line.indexOf('=') + 1).trim())
      .filter(part -> !part.isEmpty()).collect(Collectors.joining(separator));
  }
}
