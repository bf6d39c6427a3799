// Stand-in for kotlin.Result's compiled helpers under the R8 class name cc.Result (kotlin-stdlib;
// exceptionOrNull-impl and constructor-impl, which a Java-visible name can't carry).
package cc;

public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull_impl(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static Object constructor_impl(Object value) {
        return value;
    }
}
