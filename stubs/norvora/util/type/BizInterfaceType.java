// Stand-in for the host framework (norvora.util); not part of this module.
package norvora.util.type;

/**
 * The kinds of {@link BizInterface}.
 */
public enum BizInterfaceType {
  ENTITY, FACADE
}
