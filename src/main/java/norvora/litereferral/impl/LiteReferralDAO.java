package norvora.litereferral.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.intake.codetable.impl.LITEREFERRALTYPEEntry;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Reads lite referrals of any type, through the DAO that each type registers.
 */
@AccessLevel (AccessLevelType.INTERNAL)
@ImplementedBy (LiteReferralDAOImpl.class)
public interface LiteReferralDAO {

  /**
   * Registers the DAO that reads the referrals of a type.
   */
  public void registerConcreteReader(String type, StandardDAO<? extends LiteReferral> dao);

  /**
   * Adds a type to the referral types offered.
   */
  public void addReferralType(LITEREFERRALTYPEEntry type);

  public List<LITEREFERRALTYPEEntry> getReferralTypes();

  /**
   * Reads the referral of the given ID as its own type.
   */
  public LiteReferral get(long liteReferralID);

  /**
   * Listener that adds referral types to the referral types offered.
   */
  public interface LiteReferralTypeEvent {

    public void registerTypesForIntakeReferralsList(LiteReferralDAO liteReferralDAO);
  }
}
