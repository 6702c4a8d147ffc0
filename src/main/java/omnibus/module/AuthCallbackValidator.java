/*
 * Builds an error whose message appends the given callback description and throws it through the
 * generic rethrow helper, so callers see that error itself, even if it is a checked one.
 */
package omnibus.module;

public final class AuthCallbackValidator {
    public static void throwMissingAuthParams(Object callbackURLDescription) {
        try {
            throw new AppError("Auth callback missing login, email, or code: " + callbackURLDescription);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this throws the same object it received; the
        // RuntimeException return type only lets callers write throw, and no value is ever
        // returned.
        throw (T) thrown;
    }
}
