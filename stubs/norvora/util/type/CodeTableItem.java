// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.type;

/**
 * A codetable row, kept in the database stand-in under
 * {@link CodeTable#ENTITY}.
 */
public class CodeTableItem {
  public long codeTableItemID;
  public String tableName = "";
  public String code = "";
  public String parentCode;
}
