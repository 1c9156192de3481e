package unnamed;

/**
 * The value that ResultCallback.onResult delivers; it carries no fields.
 */
public class ResultData {
}
