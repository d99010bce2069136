package norvora.litereferral.entity.intf;

import norvora.litereferral.entity.struct.LiteProviderReferralDtls;
import norvora.litereferral.entity.struct.LiteProviderReferralKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity-level contract for the LiteProviderReferral table. It is implemented by the generated
 * base class and obtained through its factory.
 */
@AccessLevel (AccessLevelType.INTERNAL)
@BizInterface (BizInterfaceType.ENTITY)
public interface LiteProviderReferral {

  // ___________________________________________________________________________
  /**
   * Inserts the data for the
   * LiteProviderReferral
   * entity into the database.
   */
  public void insert(LiteProviderReferralDtls details)
    throws AppException, InformationalException;

  /**
   * Modifies the data for the
   * LiteProviderReferral
   * entity in the database.
   */
  public void modify(LiteProviderReferralKey key, LiteProviderReferralDtls details)
    throws AppException, InformationalException;

  /**
   * Reads the details of the given key from
   * the  LiteProviderReferral
   * database entity, returning the details structure
   * LiteProviderReferralDtls.
   */
  public LiteProviderReferralDtls
    read(LiteProviderReferralKey key) throws AppException, InformationalException;

  // Same as read(key), except forUpdate chooses whether the row is read for update.
  public LiteProviderReferralDtls
    read(LiteProviderReferralKey key, boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the details of the given key from
   * the  LiteProviderReferral
   * database entity, returning the details structure
   * LiteProviderReferralDtls, using the given not-found indicator.
   */
  public LiteProviderReferralDtls
    read(NotFoundIndicator nfIndicator, LiteProviderReferralKey key) throws AppException, InformationalException;

  // Combines a caller-supplied not-found indicator with the forUpdate lock choice.
  public LiteProviderReferralDtls
    read(NotFoundIndicator nfIndicator, LiteProviderReferralKey key, boolean forUpdate) throws AppException, InformationalException;

  /**
   * Removes the details of the given key from
   * the  LiteProviderReferral
   * database entity.
   */
  public void remove(LiteProviderReferralKey key)
    throws AppException, InformationalException;

}
