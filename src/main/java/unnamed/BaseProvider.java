package unnamed;

/**
 * Base type of FlagProvider; it declares no members.
 */
public interface BaseProvider {
}
