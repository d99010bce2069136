/*
 * Provides database access for the LiteProviderReferral entity by binding each interface operation
 * to a static DataAccess object built once from a DatabaseMetaData description. Each description
 * names the result class, the first and second argument classes and the operation. It also reads
 * an audit-trail flag from configuration, defaulting to false. Insert and modify take details,
 * read and remove take a key. The four read overloads share one DataAccess and differ only in the
 * not-found indicator and forUpdate flag they pass.
 */
package norvora.litereferral.entity.base;

import norvora.litereferral.entity.struct.LiteProviderReferralDtls;
import norvora.litereferral.entity.struct.LiteProviderReferralKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.NotFoundIndicator;

/**
 * This class is abstract but declares no abstract members itself; the LiteProviderReferralFactory
 * subclass in the fact package is what gets created and registered with ProcessFactory.
 */
@AccessLevel (AccessLevelType.INTERNAL)
public abstract class LiteProviderReferral
  implements norvora.litereferral.entity.intf.LiteProviderReferral {

  // ___________________________________________________________________________
  /**
   * Insert operation: Insert the data for the
   * LiteProviderReferral
   * entity into the database.
   */
  static final private DataAccess insertDataAccess =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        LiteProviderReferralDtls.class,
        DataAccess.kNoArg2Class,
        "insert",
        "LiteProviderReferral",
        "insert",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.litereferral.entity.LiteProviderReferral.insert",
          false /* defaultValue */ ),
        null,
        true,
        false));
  // Each operation's audit flag is read while the class initialises, because the DataAccess fields
  // are static final, so a later change to the property does not affect this class once it is
  // loaded.
  @Override
  public void insert(LiteProviderReferralDtls details)
    throws AppException, InformationalException {

    // Passes null as the first argument, where the read overloads can pass a NotFoundIndicator.
    insertDataAccess.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * Modify operation: Modify the data for the
   * LiteProviderReferral
   * entity into the database.
   */
  static final private DataAccess modifyDataAccess =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        LiteProviderReferralKey.class,
        LiteProviderReferralDtls.class,
        "modify",
        "LiteProviderReferral",
        "modify",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.litereferral.entity.LiteProviderReferral.modify",
          false /* defaultValue */ ),
        null,
        true,
        false));
  // The key selects the row and the details supply the new values; there is no result class.
  @Override
  public void modify(LiteProviderReferralKey key, LiteProviderReferralDtls details)
    throws AppException, InformationalException {

    // Arguments follow the order declared in the metadata: the key as the first argument class,
    // then the details as the second.
    modifyDataAccess.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * Read operation: Read the details of the given key from
   * the LiteProviderReferral
   * database entity, returning the struct
   * LiteProviderReferralDtls.
   */
  static final private DataAccess readDataAccess =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        LiteProviderReferralDtls.class,
        LiteProviderReferralKey.class,
        DataAccess.kNoArg2Class,
        "read",
        "LiteProviderReferral",
        "read",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.litereferral.entity.LiteProviderReferral.read",
          false /* defaultValue */ ),
        null,
        false));

  // Honours the caller's forUpdate flag but supplies no not-found indicator.
  @Override
  public LiteProviderReferralDtls
    read(LiteProviderReferralKey key, boolean forUpdate) throws AppException, InformationalException {

    // The cast holds because the read metadata declares LiteProviderReferralDtls as its result
    // class.
    return (LiteProviderReferralDtls) readDataAccess.execute(null, key, forUpdate);
  }

  // This is the fullest overload; the other three reads reduce to this call with null for
  // nfIndicator, false for forUpdate, or both.
  @Override
  public LiteProviderReferralDtls read(
    NotFoundIndicator nfIndicator, LiteProviderReferralKey key, boolean forUpdate)
    throws AppException, InformationalException {

    return (LiteProviderReferralDtls) readDataAccess.execute(nfIndicator, key, forUpdate);
  }

  @Override
  public LiteProviderReferralDtls
    read(LiteProviderReferralKey key) throws AppException, InformationalException {

    // Equivalent to read(key, false).
    return (LiteProviderReferralDtls) readDataAccess.execute(null, key, false);
  }

  @Override
  public LiteProviderReferralDtls read(
    NotFoundIndicator nfIndicator, LiteProviderReferralKey key) throws AppException, InformationalException {

    // Equivalent to read(nfIndicator, key, false).
    return (LiteProviderReferralDtls) readDataAccess.execute(nfIndicator, key, false);
  }
  // ___________________________________________________________________________
  /**
   * Remove operation: Remove the given key from the
   * LiteProviderReferral
   * database entity.
   */
  static final private DataAccess removeDataAccess =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        LiteProviderReferralKey.class,
        DataAccess.kNoArg2Class,
        "remove",
        "LiteProviderReferral",
        "remove",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.litereferral.entity.LiteProviderReferral.remove",
          false /* defaultValue */ ),
        null,
        false));
  @Override
  public void remove(LiteProviderReferralKey key)
    throws AppException, InformationalException {

    // Only the key is passed, since remove's metadata, like read's, declares no second argument
    // class.
    removeDataAccess.execute(null, key);
  }

}
