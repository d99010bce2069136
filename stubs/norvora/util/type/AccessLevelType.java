// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.type;

/**
 * The access levels of {@link AccessLevel}.
 */
public enum AccessLevelType {
  INTERNAL, EXTERNAL
}
