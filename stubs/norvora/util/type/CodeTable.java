// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.type;

import java.util.List;
import java.util.stream.Collectors;

import norvora.util.dataaccess.Database;

/**
 * Answers from the codetable rows in the database stand-in.
 */
public final class CodeTable {

  public static final String ENTITY = "CodeTableItem";

  private CodeTable() {
  }

  /**
   * The parent code of a code, or null when the code has no parent.
   */
  public static String getParentCode(String tableName, String code) {
    return items(tableName).stream().filter(item -> item.code.equals(code))
      .map(item -> item.parentCode).findFirst().orElse(null);
  }

  /**
   * The codes of a codetable, in the order they were put in.
   */
  public static List<String> getCodes(String tableName) {
    return items(tableName).stream().map(item -> item.code).collect(Collectors.toList());
  }

  private static List<CodeTableItem> items(String tableName) {
    return Database.<CodeTableItem>list(ENTITY).stream()
      .filter(item -> item.tableName.equals(tableName)).collect(Collectors.toList());
  }
}
