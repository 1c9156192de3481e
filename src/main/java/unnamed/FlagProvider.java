/*
 * A marker interface that adds no members to BaseProvider and only gives it a distinct type.
 */
package unnamed;

public interface FlagProvider extends BaseProvider {
}
