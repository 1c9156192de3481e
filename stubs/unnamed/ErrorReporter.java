// Stand-in for the throw in a generated view binding's bind(): a missing view is a NullPointerException.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
