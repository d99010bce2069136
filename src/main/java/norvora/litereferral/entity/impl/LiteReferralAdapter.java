/*
 * Maps the LiteReferral base entity onto the EntityAdapter contract using three DataAccess
 * objects, one each for insert, modify and read. They are built once, when the class loads, and
 * shared by every instance. read and modify address a row through a key that holds only
 * liteReferralID, while insert passes the whole row.
 */
package norvora.litereferral.entity.impl;

import norvora.litereferral.entity.struct.LiteReferralDtls;
import norvora.litereferral.entity.struct.LiteReferralKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Adapter of the LiteReferral entity, the base row of every lite referral: reads and writes its
 * rows through DataAccess.
 */
@AccessLevel (AccessLevelType.INTERNAL)
public class LiteReferralAdapter implements EntityAdapter<LiteReferralDtls> {

  // Static and final, so each DataAccess is made once per class loader. Its metadata names the
  // LiteReferral entity, the operation, and the argument classes the operation takes.
  static final private DataAccess insertDataAccess =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass, LiteReferralDtls.class,
        DataAccess.kNoArg2Class, "insert", "LiteReferral", "insert", false, null, true, false));

  static final private DataAccess modifyDataAccess =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass, LiteReferralKey.class, LiteReferralDtls.class,
        "modify", "LiteReferral", "modify", false, null, true, false));

  static final private DataAccess readDataAccess =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(LiteReferralDtls.class, LiteReferralKey.class,
        DataAccess.kNoArg2Class, "read", "LiteReferral", "read", false, null, false));

  @Override
  public LiteReferralDtls newRow() {
    return new LiteReferralDtls();
  }

  @Override
  public long getID(LiteReferralDtls row) {
    return row.liteReferralID;
  }

  @Override
  public LiteReferralDtls read(long id) {
    // The untyped result of execute is cast to LiteReferralDtls, the result class given in
    // readDataAccess's metadata.
    return (LiteReferralDtls) readDataAccess.execute(null, key(id), false);
  }

  @Override
  public void insert(LiteReferralDtls row) {
    insertDataAccess.execute(null, row);
  }

  @Override
  public void modify(LiteReferralDtls row) {
    modifyDataAccess.execute(null, key(row.liteReferralID), row);
  }

  private static LiteReferralKey key(long id) {
    LiteReferralKey key = new LiteReferralKey();
    key.liteReferralID = id;
    return key;
  }
}
