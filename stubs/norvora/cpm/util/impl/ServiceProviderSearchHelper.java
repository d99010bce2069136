// Stand-in for the host application's provider management module: the provider search. No
// geocoding can be had here, so the proximity is neither computed nor filtered on.
package norvora.cpm.util.impl;

import com.google.inject.Inject;

import java.util.Arrays;
import java.util.List;

import norvora.codetable.impl.PROXIMITYDISTANCEEntry;
import norvora.cpm.facade.struct.ProviderSpecialtyList;
import norvora.cpm.facade.struct.ServiceProviderDetails;
import norvora.cpm.facade.struct.ServiceProviderDetailsList;
import norvora.piwrapper.impl.Address;
import norvora.piwrapper.impl.AddressDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderSpecialtyTypeEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.dataaccess.Database;
import norvora.util.type.CodeTable;

public class ServiceProviderSearchHelper {

  @Inject
  private AddressDAO addressDAO;

  /**
   * The providers that offer the service, whose name holds the given name (ignoring case) and
   * that have one of the given specialties; an empty name or list does not narrow.
   */
  public ServiceProviderDetailsList listProvidersForServiceOffering(
    ServiceOffering serviceOffering, Address origin, List<ProviderSpecialtyTypeEntry> specialties,
    PROXIMITYDISTANCEEntry proximity, String name) {
    ServiceProviderDetailsList result = new ServiceProviderDetailsList();
    for (Provider provider : Database.<Provider>list("Provider")) {
      List<String> providerSpecialties = Arrays.asList(provider.specialtyCodes);
      if (Arrays.stream(provider.serviceOfferingIDs).anyMatch(id -> id == serviceOffering.getID())
        && provider.name.toLowerCase().contains(name.toLowerCase())
        && (specialties.isEmpty() || specialties.stream()
          .anyMatch(specialty -> providerSpecialties.contains(specialty.getCode())))) {
        ServiceProviderDetails details = new ServiceProviderDetails();
        details.providerID = provider.providerConcernRoleID;
        details.providerName = provider.name;
        details.providerCategory = provider.category;
        details.providerSpecialties = String.join(", ", providerSpecialties);
        if (provider.primaryAddressID != 0) {
          details.providerAddress =
            addressDAO.get(provider.primaryAddressID).getOneLineAddressString();
        }
        result.providerDetails.addRef(details);
      }
    }
    return result;
  }

  public ProviderSpecialtyList getProviderSpecialityCodesAsList() {
    ProviderSpecialtyList result = new ProviderSpecialtyList();
    CodeTable.getCodes(ProviderSpecialtyTypeEntry.TABLENAME).forEach(result.specialtyCodes::addRef);
    return result;
  }
}
