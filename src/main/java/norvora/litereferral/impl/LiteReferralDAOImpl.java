/*
 * Keeps a map from a referral type code to the DAO that reads referrals of that type, plus the
 * list of referral types offered. The constructor receives both listener sets and calls each
 * listener with this instance, which lets it register readers or types. get then reads the base
 * row to learn a referral's type and hands the ID to that type's reader.
 */
package norvora.litereferral.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import norvora.intake.codetable.impl.LITEREFERRALTYPEEntry;
import norvora.litereferral.entity.impl.LiteReferralAdapter;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Implementation of LiteReferralDAO. When it is made, every bound listener registers its readers
 * and referral types with it.
 */
@AccessLevel (AccessLevelType.INTERNAL)
@Singleton
public class LiteReferralDAOImpl implements LiteReferralDAO {

  static private final LiteReferralAdapter adapter = new LiteReferralAdapter();

  private final Map<String, StandardDAO<? extends LiteReferral>> concreteReaders =
    new HashMap<>();

  private final List<LITEREFERRALTYPEEntry> referralTypes = new ArrayList<>();

  @Inject
  protected LiteReferralDAOImpl(Set<LiteReferralGetConcreteReaderDAOsEvent> readerEvents,
    Set<LiteReferralTypeEvent> typeEvents) {
    // Readers register before types. Registering a second reader for the same type replaces the
    // first, as HashMap.put does.
    readerEvents.forEach(event -> event.registerConcreteReaders(this));
    typeEvents.forEach(event -> event.registerTypesForIntakeReferralsList(this));
  }

  @Override
  public void registerConcreteReader(String type, StandardDAO<? extends LiteReferral> dao) {
    concreteReaders.put(type, dao);
  }

  @Override
  public void addReferralType(LITEREFERRALTYPEEntry type) {
    referralTypes.add(type);
  }

  @Override
  public List<LITEREFERRALTYPEEntry> getReferralTypes() {
    return referralTypes;
  }

  @Override
  public LiteReferral get(long liteReferralID) {
    // This takes two reads: the base row supplies the type code, and that code must already have a
    // registered reader.
    return concreteReaders.get(adapter.read(liteReferralID).type).get(liteReferralID);
  }
}
